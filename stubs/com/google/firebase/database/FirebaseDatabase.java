// Stand-in for the Firebase Realtime Database's FirebaseDatabase: its content is
// the classpath file /firebase-database.json instead of Google's server.
package com.google.firebase.database;

public class FirebaseDatabase {

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
