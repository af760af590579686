// Stand-in for the Firebase Realtime Database client (not served for this app): a path in the
// JSON tree of FirebaseDatabase; its children are sent to a listener on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = normalize(path);
    }

    public DatabaseReference child(String pathString) {
        // No path check is made here, whereas Firebase throws a DatabaseException for a path
        // containing '.', '#', '$', '[' or ']'.
        return new DatabaseReference(database, path + "/" + pathString);
    }

    // Reads the file now; each child of this node then reaches the listener in key order, each
    // in its own message on the main thread, so none arrives before the caller returns, and none
    // after the listener is removed.
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        // The tree is read only once, here, so later edits to the file reach no listener.
        // Firebase, by contrast, keeps reporting changes until the listener is removed.
        database.listeners.put(listener, path);
        Handler handler = new Handler(Looper.getMainLooper());
        String previousKey = null;
        for (final DataSnapshot snapshot : children(database.readTree())) {
            final String previous = previousKey;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (path.equals(database.listeners.get(listener))) {
                        listener.onChildAdded(snapshot, previous);
                    }
                }
            });
            previousKey = snapshot.getKey();
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        if (path.equals(database.listeners.get(listener))) {
            database.listeners.remove(listener);
        }
    }

    // The children of this path in tree, sorted as Firebase sorts keys: keys that are 32-bit
    // integers first, by value, then the others in String order.
    List<DataSnapshot> children(Object tree) {
        Object node = tree;
        for (String segment : segments(path)) {
            node = childValue(node, segment);
        }
        List<String> keys = new ArrayList<>();
        if (node instanceof JSONObject) {
            Iterator<String> it = ((JSONObject) node).keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                keys.add(String.valueOf(i));
            }
        }
        Collections.sort(keys, KEY_ORDER);
        List<DataSnapshot> result = new ArrayList<>();
        for (String key : keys) {
            Object value = childValue(node, key);
            if (value != null) {
                result.add(new DataSnapshot(key, value));
            }
        }
        return result;
    }

    private static Object childValue(Object node, String key) {
        Object value = null;
        if (node instanceof JSONObject) {
            value = ((JSONObject) node).opt(key);
        } else if (node instanceof JSONArray) {
            Integer index = parseKey(key);
            if (index != null) {
                value = ((JSONArray) node).opt(index);
            }
        }
        return value == JSONObject.NULL ? null : value;
    }

    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = parseKey(a);
            Integer y = parseKey(b);
            if (x != null && y != null) {
                return Integer.compare(x, y);
            }
            if (x != null) {
                return -1;
            }
            if (y != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    // A key counts as an integer only in its plain form: "7", "-7", "0"; not "07", "-0", "+7".
    private static Integer parseKey(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
            return null;
        }
        long value = Long.parseLong(key);
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            return null;
        }
        return (int) value;
    }

    private static List<String> segments(String path) {
        List<String> result = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result;
    }

    // "a//b/" and "/a/b" both become "/a/b"; the root is "".
    private static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String segment : segments(path)) {
            sb.append('/').append(segment);
        }
        return sb.toString();
    }
}
