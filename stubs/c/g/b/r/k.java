// Stand-in for Firebase's database: one in-memory tree of plain values in this process, and its listeners.
package c.g.b.r;

import android.os.Handler;
import android.os.Looper;

import c.g.b.r.u.a1.j;
import c.g.b.r.u.l;
import c.g.b.r.u.s0;
import c.g.b.r.w.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public class k {
    private static final k ONE = new k();
    /** The clock. */
    public final j b = j.a;
    /** TreeMaps (never changed once in the tree) of String, Boolean, Long and Double leaves; null when empty. */
    private Object root;
    private final List<s0> listeners = new ArrayList<>();
    private volatile int generation;

    /** The one database. */
    public static k b() {
        return ONE;
    }

    /** The root reference. */
    public i c() {
        return new i(this, new l(""));
    }

    public i d(String path) {
        return c().j(path);
    }

    /** Runs a write, at once. */
    public void q(Runnable write) {
        write.run();
    }

    synchronized Object get(l path) {
        return path.in(root);
    }

    /**
     * Sets each path to its plain value (null removes it), then posts the new value to every listener
     * whose value changed. Null at the root is a full reset: it also forgets every listener.
     */
    public synchronized void write(Map<l, Object> values) {
        for (Map.Entry<l, Object> entry : values.entrySet()) {
            root = put(root, entry.getKey().keys(), 0, clean(entry.getValue()));
            // Removing the root here also drops every listener and, through generation, skips
            // callbacks already posted; Firebase keeps its listeners and gives them null.
            if (entry.getKey().isEmpty() && entry.getValue() == null) {
                listeners.clear();
                generation++;
            }
        }
        for (s0 listener : listeners) {
            Object now = listener.query.read();
            if (!Objects.equals(now, listener.last)) {
                post(listener, now);
            }
        }
    }

    /** Gives the listener the current value, then (unless once) every changed value. */
    synchronized void listen(s0 listener, boolean once) {
        post(listener, listener.query.read());
        if (!once) {
            listeners.add(listener);
        }
    }

    synchronized void unlisten(q listener) {
        listeners.removeIf(registration -> registration.listener == listener);
    }

    private void post(s0 listener, Object value) {
        listener.last = value;
        d_2 snapshot = new d_2(new i(this, listener.query.b), value);
        int posted = generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posted == generation) {
                listener.listener.v(snapshot);
            }
        });
    }

    /** The tree with value at keys[at..]: maps on the way are copied, never changed. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int at, Object value) {
        if (at == keys.size()) {
            return value;
        }
        if (value == null && !(node instanceof SortedMap)) {
            return node;
        }
        TreeMap<String, Object> map = node instanceof SortedMap
                ? new TreeMap<>((SortedMap<String, Object>) node) : new TreeMap<>(b_2.ORDER);
        Object child = put(map.get(keys.get(at)), keys, at + 1, value);
        if (child == null) {
            map.remove(keys.get(at));
        } else {
            map.put(keys.get(at), child);
        }
        return map.isEmpty() ? null : map;
    }

    /** The plain value without null children and empty maps (null if nothing is left). */
    private static Object clean(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(b_2.ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = clean(entry.getValue());
            if (child != null) {
                map.put((String) entry.getKey(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }
}
