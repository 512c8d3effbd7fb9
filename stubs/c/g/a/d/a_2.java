// Stand-in for Firebase's node maker: a turns a value into a database node of plain values.
package c.g.a.d;

import c.g.b.r.w.n;

public class a_2 {
    public static n a(Object value) {
        return new n(c.g.b.r.u.z0.o.a_2.f(value));
    }
}
