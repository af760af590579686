// Plain stand-in for Firebase Auth's FirebaseUser (not served for this support-28 app): the
// user made by a sign-up on this device.
package com.google.firebase.auth;

public class FirebaseUser {

    /** The email the user signed up with. */
    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }
}
