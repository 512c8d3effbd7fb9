// Stand-in for Firebase's database node: a plain value (a map of children, a leaf, or null).
package c.g.b.r.w;

import java.util.Map;

public class n {
    public final Object value;

    public n(Object value) {
        this.value = value;
    }

    /** The number of children. */
    public long t() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }
}
