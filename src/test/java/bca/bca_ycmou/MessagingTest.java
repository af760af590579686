/*
 * Checks the two messaging services. A received message must become exactly one notification that
 * carries its title and body, sits on the My Notifications channel and opens the home screen when
 * tapped. A new device token must be written to the log under the tag devicetoken.
 */
package bca.bca_ycmou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** A pushed message becomes a notification; a new token is logged. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @Test
    public void aMessageBecomesANotificationThatOpensHome() {
        Bundle data = new Bundle();
        // The title and body go under the gcm.notification keys, which RemoteMessage reads as the
        // message's notification part.
        data.putString("gcm.notification.title", "New notes");
        data.putString("gcm.notification.body", "Java unit 3 is online");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New notes", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Java unit 3 is online", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("My Notifications", notification.getChannelId());
        // The channel must also exist, not just be named, since Android 8 and later do not show a
        // notification on a channel that was never created.
        assertNotNull(manager.getNotificationChannel("My Notifications"));
        // The tap target is read from the PendingIntent's saved intent, which must name
        // MainActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsLoggedUnderDevicetoken() {
        // Exactly one log entry must appear, holding the token text as given.
        Robolectric.setupService(GettingDeviceTokenService.class).onNewToken("rotated");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("devicetoken");
        assertEquals(1, logs.size());
        assertEquals("rotated", logs.get(0).msg);
    }
}
