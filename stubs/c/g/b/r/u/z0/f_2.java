// Stand-in for Firebase's pair of a write's task (a) and the source that completes it (b).
package c.g.b.r.u.z0;

import c.g.a.c.j.i0;
import c.g.a.c.j.j;

public class f_2 {
    public final j<Object> b = new j<>();
    public final i0<Object> a = b.a;
}
