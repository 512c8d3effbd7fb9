// Stand-in for Firebase's DataSnapshot: the value at a reference when it was read.
package com.google.firebase.database;

import c.g.b.r.d_2;
import c.g.b.r.i;
import c.g.b.r.u.l;
import c.g.b.r.u.z0.o.a_2;
import c.g.b.r.w.n;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    /** The value as a node: a.e.t() is its number of children. */
    public final Indexed a;
    /** The reference read. */
    public final i b;

    public DataSnapshot(i b, Object value) {
        this.a = new Indexed(new n(value));
        this.b = b;
    }

    public static final class Indexed {
        public final n e;

        Indexed(n e) {
            this.e = e;
        }
    }

    /** Whether there is a value. */
    public boolean b() {
        return a.e.value != null;
    }

    /** The snapshot at a child path. */
    public d_2 a(String path) {
        return new d_2(b.j(path), new l(path).in(a.e.value));
    }

    public d_2 child(String path) {
        return a(path);
    }

    /** A copy of the value: a Map of children, String, Boolean, Long, Double, or null. */
    public Object d() {
        // Array-like children stay a Map here; Firebase's getValue gives a List for them.
        return a_2.f(a.e.value);
    }

    public boolean f(String path) {
        return a(path).b();
    }

    public boolean hasChild(String path) {
        return f(path);
    }

    /** The children, in key order. */
    public List<d_2> getChildren() {
        List<d_2> children = new ArrayList<>();
        if (a.e.value instanceof Map) {
            for (Object key : ((Map<?, ?>) a.e.value).keySet()) {
                children.add(a((String) key));
            }
        }
        return children;
    }
}
