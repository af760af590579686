// Plain stand-in for Firebase Messaging's RemoteMessage (firebase-messaging is served only on
// AndroidX): a message read from a Bundle with the FCM wire keys for the notification.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The notification part, or null when the bundle has neither a title nor a body. */
    public Notification getNotification() {
        // This stub treats a bundle as a notification when it has the title or body key, while the
        // Firebase class checks its own notification flag in the bundle.
        if (!bundle.containsKey(KEY_TITLE) && !bundle.containsKey(KEY_BODY)) {
            return null;
        }
        return new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY));
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
