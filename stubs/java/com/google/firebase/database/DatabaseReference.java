// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): reads the JSON document
// that FirebaseDatabase names, once per listener.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * On the main looper, reads the document and hands the node at this path to onDataChange, or calls
     * onCancelled when the document cannot be read or parsed. The file is not watched for later changes.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listeners.contains(listener)) return;
            JSONObject root;
            try {
                String file = System.getProperty("firebase.database.file", "stubs/firebase-database.json");
                // A missing or malformed file reaches onCancelled here; Firebase calls it only on
                // server-side failure or denied access.
                root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            listener.onDataChange(new DataSnapshot(root).child(path));
        });
        return listener;
    }

    /** A removed listener hears nothing more, not even a read still pending. */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
