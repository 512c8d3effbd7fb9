// Stand-in for Cloud Messaging: l is a done task of this instance; TOPICS records subscriptions.
package com.google.firebase.messaging;

import c.g.a.c.j.i0;
import c.g.a.c.j.j;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    /** The topics subscribed to, in order. */
    public static final Set<String> TOPICS = new LinkedHashSet<>();
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final i0<Object> l;

    private FirebaseMessaging() {
        j<Object> source = new j<>();
        source.b(this);
        l = source.a;
    }

    public static FirebaseMessaging getInstance(c.g.b.h_2 app) {
        // Ignores the app; Firebase keeps one instance per app.
        return INSTANCE;
    }
}
