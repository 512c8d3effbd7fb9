// Stand-in for Firebase's value-listener registration: a query, its listener, and the value it was last given.
package c.g.b.r.u;

import c.g.b.r.k;
import c.g.b.r.o;
import c.g.b.r.q;

public class s0 {
    public final q listener;
    public final o query;
    public Object last;

    /**
     * The database argument is ignored; Firebase's registration keeps it.
     */
    public s0(k database, q listener, o query) {
        this.listener = listener;
        this.query = query;
    }
}
