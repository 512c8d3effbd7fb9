// Stand-in for Firebase's DatabaseReference: a path where values are read, listened to and written.
package com.google.firebase.database;

import c.g.a.c.j.i0;
import c.g.a.c.j.j;
import c.g.b.r.i;
import c.g.b.r.k;
import c.g.b.r.u.l;
import c.g.b.r.u.z0.o.a_2;

import java.util.Collections;

public class DatabaseReference extends Query {
    public DatabaseReference(k a, l b) {
        super(a, b);
    }

    /** The reference at a child path, e.g. "a" or "a/b". */
    public i j(String path) {
        return new i(a, b.w(new l(path)));
    }

    public i child(String path) {
        return j(path);
    }

    /** The last key of the path, or null at the root. */
    public String k() {
        return b.isEmpty() ? null : b.B().g;
    }

    /** Sets the value here (null removes it); the task completes once it is written. */
    public i0<Object> l(Object value) {
        // The task is done on return, where Firebase completes it once its server confirms the
        // write.
        a.write(Collections.singletonMap(b, a_2.f(value)));
        j<Object> done = new j<>();
        done.b(null);
        return done.a;
    }
}
