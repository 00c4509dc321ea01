// Stand-in for Firebase Realtime Database's DatabaseError. The in-memory database never cancels a
// listener, so nothing creates one; listeners still receive the type in onCancelled.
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
