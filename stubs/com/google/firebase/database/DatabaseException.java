// Stand-in for Firebase's DatabaseException: a rejected path, key or value.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
