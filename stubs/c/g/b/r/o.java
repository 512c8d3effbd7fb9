// Stand-in for Firebase's database query: a path, optionally kept to the children whose child equals a value.
package c.g.b.r;

import c.g.b.r.u.l;
import c.g.b.r.u.s0;
import c.g.b.r.u.z0.o.a_2;
import c.g.b.r.w.b_2;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class o {
    /** The database. */
    public final k a;
    /** The path. */
    public final l b;
    private String orderBy;
    private Object equalTo;
    private boolean filtered;

    public o(k a, l b) {
        this.a = a;
        this.b = b;
    }

    /** Orders the children by their child at this path. */
    public o e(String child) {
        o query = copy();
        query.orderBy = child;
        return query;
    }

    /** Keeps the children whose ordering child (or key, if none) equals value. */
    public o c(Object value) {
        o query = copy();
        query.equalTo = a_2.f(value);
        query.filtered = true;
        return query;
    }

    /** Gives the current value once. */
    public void b(q listener) {
        a.listen(new s0(a, listener, this), true);
    }

    /** Gives the current value, then every changed value. */
    public void a(s0 listener) {
        a.listen(listener, false);
    }

    /** Stops giving values to the listener. */
    public void removeEventListener(q listener) {
        a.unlisten(listener);
    }

    /** What a listener listens to: this query. */
    public o d() {
        return this;
    }

    private o copy() {
        o query = new o(a, b);
        query.orderBy = orderBy;
        query.equalTo = equalTo;
        query.filtered = filtered;
        return query;
    }

    Object read() {
        Object value = a.get(b);
        if (!filtered) {
            return value;
        }
        if (!(value instanceof Map)) {
            return null;
        }
        TreeMap<String, Object> kept = new TreeMap<>(b_2.ORDER);
        for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
            // With no ordering child the key is compared; Firebase orders by priority by default,
            // and this stub keeps no priorities.
            Object key = orderBy == null ? child.getKey() : new l(orderBy).in(child.getValue());
            if (Objects.equals(key, equalTo)) {
                kept.put((String) child.getKey(), child.getValue());
            }
        }
        return kept.isEmpty() ? null : kept;
    }
}
