// Stand-in for Firebase's utilities: b asserts, g makes the task holder of a write.
package c.g.b.r.u.z0;

import c.g.a.c.j.c_2;

public class m {
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /** A holder whose task, once complete, also goes to listener (if any). */
    public static f_2 g(c_2 listener) {
        f_2 holder = new f_2();
        if (listener != null) {
            holder.a.c(listener);
        }
        return holder;
    }
}
