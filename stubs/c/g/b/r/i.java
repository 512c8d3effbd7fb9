// Stand-in for Firebase's database reference, by its shrunk name.
package c.g.b.r;

import c.g.b.r.u.l;

import com.google.firebase.database.DatabaseReference;

public class i extends DatabaseReference {
    public i(k a, l b) {
        super(a, b);
    }

    /** Called on Back: an in-process database has nothing to do. */
    public static void a() {
    }
}
