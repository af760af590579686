// Stand-in for the Firebase Realtime Database client (not served for this app): the whole
// database is a JSON file on this machine, read afresh each time a listener is added.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.IdentityHashMap;
import java.util.Map;

public class FirebaseDatabase {

    // System property holding the path of the JSON file that is the whole database tree. Unset,
    // or naming a file that does not exist, the tree is empty, as for a client that never reaches
    // the server.
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    // Each listener added and not yet removed, with the path it listens to.
    final Map<ChildEventListener, String> listeners = new IdentityHashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        // Works without any FirebaseApp, whereas Firebase's getInstance() throws
        // IllegalStateException when the default FirebaseApp is not initialized.
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    // The file already keeps the tree on this machine, so there is nothing to switch.
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    // The root of the tree as org.json gives it: a JSONObject, JSONArray, String, Number,
    // Boolean or JSONObject.NULL.
    Object readTree() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return new JSONObject();
        }
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            if (text.trim().isEmpty()) {
                return new JSONObject();
            }
            return new JSONTokener(text).nextValue();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + path, e);
        }
    }
}
