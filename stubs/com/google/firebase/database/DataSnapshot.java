// Stand-in for the Firebase Realtime Database client (not served for this app): one child read
// from the JSON tree, its key and its value as a String or as an object of the caller's class.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    // String.class gives a leaf as text (numbers and booleans too). Any other class gets a new
    // instance, made through its no-argument constructor, whose String fields take the values of
    // the keys of the same names.
    public <T> T getValue(Class<T> valueType) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (valueType == String.class) {
            // Numbers and booleans become text here, whereas Firebase throws a DatabaseException
            // when such a leaf is read as String.
            return valueType.cast(asString(value));
        }
        if (!(value instanceof JSONObject)) {
            throw new IllegalArgumentException("Child " + key + " is not an object: " + value);
        }
        JSONObject object = (JSONObject) value;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T instance = constructor.newInstance();
            for (Class<?> c = valueType; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Only String fields are filled, private ones included. Firebase fills fields
                    // of other types too, and maps through public fields and setters rather than
                    // private fields.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.getType() != String.class || !object.has(field.getName())) {
                        continue;
                    }
                    Object fieldValue = object.opt(field.getName());
                    field.setAccessible(true);
                    field.set(instance, fieldValue == JSONObject.NULL ? null : asString(fieldValue));
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make a " + valueType.getName()
                    + " from child " + key, e);
        }
    }

    private String asString(Object leaf) {
        if (leaf instanceof JSONObject || leaf instanceof JSONArray) {
            throw new IllegalArgumentException("Child " + key + " is not a String: " + leaf);
        }
        return String.valueOf(leaf);
    }
}
