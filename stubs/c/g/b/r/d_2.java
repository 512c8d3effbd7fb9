// Stand-in for Firebase's DataSnapshot, by its shrunk name.
package c.g.b.r;

import com.google.firebase.database.DataSnapshot;

public class d_2 extends DataSnapshot {
    public d_2(i b, Object value) {
        super(b, value);
    }
}
