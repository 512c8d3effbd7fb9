// Stand-in for FirebaseUI's FirebaseRecyclerAdapter: one row per item of a snapshot list, redrawn when it changes.
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

import c.e.a.c.c_2;
import c.e.a.c.d_2;

public abstract class FirebaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    /** The snapshot list. */
    public final c_2<T> g;

    public FirebaseRecyclerAdapter(d_2<T> options) {
        g = options.a;
    }

    public void startListening() {
        // Any change redraws every row; FirebaseUI notifies only the rows inserted, changed or
        // moved.
        g.listen(this::notifyDataSetChanged);
    }

    public void stopListening() {
        g.stop();
    }

    /** The item at a position. */
    public T w(int position) {
        return g.parser.a(g.x(position));
    }

    /** Fills a row with the item at a position. */
    public abstract void x(RecyclerView.a0 holder, int position, T model);

    @Override
    public int getItemCount() {
        return g.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.a0 holder, int position) {
        x(holder, position, w(position));
    }
}
