// Stand-in for Firebase Realtime Database's DatabaseException: thrown when a value cannot be
// mapped into the requested class, and made from a DatabaseError.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
