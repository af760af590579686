// Stand-in for the Firebase Realtime Database client (not served for this app): the error
// handed to onCancelled. This stand-in never cancels a listener, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
