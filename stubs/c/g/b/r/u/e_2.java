// Stand-in for Firebase's compound write: the nodes to write, by path.
package c.g.b.r.u;

import c.g.b.r.w.n;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class e_2 {
    public final SortedMap<l, n> writes;

    private e_2(SortedMap<l, n> writes) {
        this.writes = writes;
    }

    public static e_2 A(Map<l, n> writes) {
        return new e_2(new TreeMap<>(writes));
    }
}
