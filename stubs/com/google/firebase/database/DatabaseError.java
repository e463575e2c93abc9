// Stand-in for the Firebase Realtime Database's DatabaseError: why the data could
// not be read.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }
}
