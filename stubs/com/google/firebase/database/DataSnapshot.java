// Stand-in for the Firebase Realtime Database's DataSnapshot: wraps a node of the
// JSON tree (org.json value, or null when missing).
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        if (value instanceof JSONObject) {
            return new DataSnapshot(((JSONObject) value).opt(path));
        }
        return new DataSnapshot(null);
    }

    public Object getValue() {
        return value == JSONObject.NULL ? null : value;
    }
}
