// Stand-in for AndroidX RecyclerView: a LinearLayout holding one row view per adapter item, redrawn when the data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = 1;
    private Adapter adapter;
    private boolean reverse;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A row holder; b_4 is its view. */
    public static class a0 {
        public final View b_4;

        public a0(View view) {
            b_4 = view;
        }
    }

    public static class ViewHolder extends a0 {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public abstract static class Adapter {
        RecyclerView list;

        public abstract int getItemCount();

        public abstract a0 q(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(a0 holder, int position);

        public final void notifyDataSetChanged() {
            if (list != null) list.fill();
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.list = null;
        this.adapter = adapter;
        if (adapter != null) adapter.list = this;
        fill();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
        reverse = layoutManager.reverse;
        fill();
    }

    /**
     * On every change this stub rebuilds all rows at once with new holders. AndroidX RecyclerView
     * lays out only the visible rows, reuses holders, and applies notifyDataSetChanged on its next
     * layout pass.
     */
    private void fill() {
        removeAllViews();
        if (adapter == null) return;
        for (int n = 0; n < adapter.getItemCount(); n++) {
            a0 holder = adapter.q(this, 0);
            adapter.onBindViewHolder(holder, n);
            addView(holder.b_4, reverse ? 0 : n);
        }
    }
}
