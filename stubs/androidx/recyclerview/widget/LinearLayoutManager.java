// Stand-in for AndroidX LinearLayoutManager: the orientation and order of a RecyclerView's rows.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;
    final boolean reverse;

    /**
     * AndroidX also takes a Context here and lays out the rows itself, whereas this stub only
     * stores both values.
     */
    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
