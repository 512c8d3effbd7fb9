// Stand-in for FirebaseUI's adapter options: a is the snapshot list that the adapter shows.
package c.e.a.c;

public class d_2<T> {
    public final c_2<T> a;

    /** The other two options are not used. */
    public d_2(c_2<T> snapshots, Object unused, Object unused2) {
        this.a = snapshots;
    }
}
