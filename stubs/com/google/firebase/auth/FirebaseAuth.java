// Stand-in for Firebase Auth: f is the signed-in user.
package com.google.firebase.auth;

import c.g.b.p.s;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public final s f = new s();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
