// Stand-in for Firebase's priority parsing: priorities are not kept, so a priority writes nothing.
package c.g.b.r.w;

import c.g.b.r.u.l;

public class q {
    public static n b(l path, Object value) {
        return new n(null);
    }
}
