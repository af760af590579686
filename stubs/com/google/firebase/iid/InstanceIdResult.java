// Plain stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid is served only on
// AndroidX).
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
