// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database): the database is the JSON
// document in the file named by the system property "firebase.database.file" (default stubs/firebase-database.json).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference to the node at the slash-separated path. */
    public DatabaseReference getReference(String path) {
        // Unlike Firebase, the path is not checked for forbidden characters.
        return new DatabaseReference(path);
    }
}
