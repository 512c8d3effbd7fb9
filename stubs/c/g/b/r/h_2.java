// Stand-in for Firebase's update: writes a merge of values under a reference at once, then completes its task.
package c.g.b.r;

import c.g.b.r.u.l;
import c.g.b.r.u.z0.f_2;

import com.google.firebase.database.DatabaseReference;

import java.util.LinkedHashMap;
import java.util.Map;

public class h_2 implements Runnable {
    private final DatabaseReference at;
    private final c.g.b.r.u.e_2 merge;
    private final f_2 holder;

    /** updates is the caller's map, whose values the merge holds. */
    public h_2(DatabaseReference at, c.g.b.r.u.e_2 merge, f_2 holder, Map updates) {
        this.at = at;
        this.merge = merge;
        this.holder = holder;
    }

    @Override
    public void run() {
        Map<l, Object> values = new LinkedHashMap<>();
        merge.writes.forEach((path, node) -> values.put(at.b.w(path), node.value));
        at.a.write(values);
        holder.b.b(null);
    }
}
