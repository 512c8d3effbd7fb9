// Stand-in for Firebase's DatabaseError, by its shrunk name.
package c.g.b.r;

import com.google.firebase.database.DatabaseError;

public class e_2 extends DatabaseError {
    public e_2(String d) {
        super(d);
    }
}
