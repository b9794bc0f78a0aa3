// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): one node of the JSON document.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    /** A JSONObject, String, Number or Boolean; null where the node is absent. */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The node at the slash-separated path below this one; exists() is false where there is none. */
    public DataSnapshot child(String path) {
        DataSnapshot node = this;
        for (String name : path.split("/")) {
            if (name.isEmpty()) continue;
            Object next = node.value instanceof JSONObject ? ((JSONObject) node.value).opt(name) : null;
            node = new DataSnapshot(next);
        }
        return node;
    }

    /** The value as valueType (String, Boolean, Long, Integer or Double); null where the node is absent. */
    public <T> T getValue(Class<T> valueType) {
        Object v = value;
        // A mismatched type throws ClassCastException and intValue wraps out-of-range numbers;
        // Firebase throws DatabaseException in both cases.
        if (v instanceof Number) {
            Number n = (Number) v;
            if (valueType == Long.class) v = n.longValue();
            else if (valueType == Integer.class) v = n.intValue();
            else if (valueType == Double.class) v = n.doubleValue();
        }
        return valueType.cast(v);
    }
}
