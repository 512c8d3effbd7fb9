/*
 * Writes a prepared map of profile values under the current user's node once a snapshot of that
 * node arrives. onDataChange picks one of two writes by the snapshot's b() result: updateChildren,
 * or the reference's l call with the same map. updateChildren validates every key and builds a
 * sorted key-to-node map. It rejects keys the ancestry check flags, then queues the write and
 * returns a Task that onDataChange discards.
 */
package app.profile;

import c.g.b.r.h_2;
import c.g.b.r.u.e_2;
import c.g.b.r.u.l;
import c.g.b.r.u.r0;
import c.g.b.r.u.z0.f_2;
import c.g.b.r.u.z0.m;
import c.g.b.r.u.z0.n;
import c.g.b.r.u.z0.o.a_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.dradadex.navuapp.profile;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class ProfileUpdater implements ValueEventListener {

    public final UploadSuccessHandler uploadHandler;
    public final Map updates;

    public ProfileUpdater(UploadSuccessHandler uploadHandler, Map updates) {
        this.uploadHandler = uploadHandler;
        this.updates = updates;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        if (dataSnapshot.b()) {
            profile profileActivity = uploadHandler.task.profileActivity;

            DatabaseReference databaseReference = profileActivity.userProfileRef.child(profileActivity.userId);

            updateChildren(this.updates, databaseReference);
        } else {
            profile profileActivity = uploadHandler.task.profileActivity;

            profileActivity.userProfileRef.child(profileActivity.userId).l(this.updates);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    private Task updateChildren(Map unparsedUpdates, DatabaseReference reference) {

        // A null map fails immediately with NullPointerException, before any key is parsed or
        // written.
        if (unparsedUpdates == null) {
            throw new NullPointerException("Can't pass null for argument 'update' in updateChildren()");
        }
        Object converted = a_2.f(unparsedUpdates);
        m.b(converted instanceof Map, "");
        Map childNodeMap = (Map) converted;
        l basePath = reference.b;
        Pattern pathPattern = n.a;
        TreeMap<l, c.g.b.r.w.n> pathToNodeMap = new TreeMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) childNodeMap.entrySet()) {
            l path = new l((String) entry.getKey());
            Object rawValue = entry.getValue();
            r0.e(basePath.w(path), rawValue);
            String childName;
            if (!path.isEmpty()) {
                childName = path.B().g;
            } else {
                childName = "";
            }
            // An empty key gives childName "", which matches none of the reserved names and is
            // converted by the general branch. A childName of ".sv" or ".value" aborts the whole
            // update before anything is queued.
            if (childName.equals(".sv") || childName.equals(".value")) {
                throw new DatabaseException("Path '" + path + "' contains disallowed child name: " + childName);
            }
            // Only a childName of ".priority" takes the q.b conversion, which also receives the
            // path.
            c.g.b.r.w.n node = childName.equals(".priority") ? c.g.b.r.w.q.b(path, rawValue) : c.g.a.d.a_2.a(rawValue);

            n.d(rawValue);
            pathToNodeMap.put(path, node);
        }

        // update paths must not be ancestors of each other
        l prevPath = null;
        // TreeMap iterates keys in ascending order, so each key is checked only against its
        // predecessor and the first key skips the check. One rejected pair throws
        // DatabaseException, and nothing is queued.
        for (l path : pathToNodeMap.keySet()) {
            m.b(prevPath == null || prevPath.compareTo(path) < 0, "");
            if (prevPath != null && prevPath.A(path)) {
                throw new DatabaseException("Path '" + prevPath + "' is an ancestor of '" + path + "' in an update.");
            }
            prevPath = path;
        }

        e_2 updatesNode = e_2.A(pathToNodeMap);
        f_2 holder = m.g(null);
        reference.a.q(new h_2(reference, updatesNode, holder, childNodeMap));

        return (Task) holder.a;
    }
}
