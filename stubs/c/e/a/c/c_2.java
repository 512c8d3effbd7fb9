// Stand-in for FirebaseUI's snapshot list: the query's children in key order, kept in step with the database.
package c.e.a.c;

import c.g.b.r.e_2;
import c.g.b.r.o;
import c.g.b.r.q;
import c.g.b.r.u.s0;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

public class c_2<T> implements q {
    public final b_2<T> parser;
    private final o query;
    private final List<DataSnapshot> items = new ArrayList<>();
    private Runnable onChange;

    public c_2(o query, b_2<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** Starts listening, once; onChange runs after each change of the list. */
    public void listen(Runnable onChange) {
        boolean first = this.onChange == null;
        this.onChange = onChange;
        if (first) {
            query.a(new s0(query.a, this, query.d()));
        }
    }

    /** Stops listening; a later listen starts again. */
    public void stop() {
        query.removeEventListener(this);
        onChange = null;
    }

    /** The snapshot at a position. */
    public DataSnapshot x(int position) {
        return items.get(position);
    }

    public int size() {
        return items.size();
    }

    @Override
    public void v(c.g.b.r.d_2 snapshot) {
        items.clear();
        items.addAll(snapshot.getChildren());
        if (onChange != null) {
            onChange.run();
        }
    }

    @Override
    public void a(e_2 error) {
    }
}
