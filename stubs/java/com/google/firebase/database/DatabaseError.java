// Stand-in for Firebase Realtime Database's DatabaseError: the in-memory database cancels a
// listener with one when its read is denied (FirebaseDatabase.denyReads).
package com.google.firebase.database;

public class DatabaseError {

    private final String mMessage;

    DatabaseError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public DatabaseException toException() {
        return new DatabaseException(mMessage);
    }
}
