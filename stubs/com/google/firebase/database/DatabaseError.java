// Stand-in for Firebase's DatabaseError: d is its message.
package com.google.firebase.database;

public class DatabaseError {
    public final String d;

    public DatabaseError(String d) {
        this.d = d;
    }
}
