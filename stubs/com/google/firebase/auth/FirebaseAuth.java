// Plain stand-in for Firebase Auth (not served for this support-28 app): no server; a sign-up
// with a non-empty email and password succeeds and that user becomes the current user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Null until a sign-up succeeded. Tests reset it by reflection. */
    private static FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Empty input gives a failed task here, whereas Firebase Auth throws
        // IllegalArgumentException. No password-length or duplicate-email check is made.
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return new Task<AuthResult>(null, new Exception("Email and password must not be empty."));
        }
        FirebaseUser user = new FirebaseUser(email);
        currentUser = user;
        return new Task<AuthResult>(new AuthResult(user), null);
    }
}
