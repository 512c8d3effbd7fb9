// Stand-in for Firebase's database path: the keys from the root, e.g. from "a/b".
package c.g.b.r.u;

import c.g.b.r.w.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class l implements Comparable<l> {
    private final List<String> keys = new ArrayList<>();

    public l(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private l(List<String> first, List<String> then) {
        keys.addAll(first);
        keys.addAll(then);
    }

    public List<String> keys() {
        return Collections.unmodifiableList(keys);
    }

    /** This path, then other. */
    public l w(l other) {
        return new l(keys, other.keys);
    }

    /** This path, then one key. */
    public l x(b_2 child) {
        return new l(keys, List.of(child.g));
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** The last key, or null at the root. */
    public b_2 B() {
        return keys.isEmpty() ? null : b_2.e(keys.get(keys.size() - 1));
    }

    /** Whether this path is other or one of its ancestors. */
    public boolean A(l other) {
        return keys.size() <= other.keys.size() && other.keys.subList(0, keys.size()).equals(keys);
    }

    @Override
    public int compareTo(l other) {
        for (int at = 0; at < keys.size() && at < other.keys.size(); at++) {
            int order = b_2.ORDER.compare(keys.get(at), other.keys.get(at));
            if (order != 0) {
                return order;
            }
        }
        return Integer.compare(keys.size(), other.keys.size());
    }

    /** The value at this path in a tree of plain values, or null. */
    public Object in(Object tree) {
        for (String key : keys) {
            tree = tree instanceof Map ? ((Map<?, ?>) tree).get(key) : null;
        }
        return tree;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
