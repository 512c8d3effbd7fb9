// Stand-in for Firebase's ValueEventListener; it is also a value listener of c.g.b.r.
package com.google.firebase.database;

import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.q;

public interface ValueEventListener extends q {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    @Override
    default void v(d_2 snapshot) {
        onDataChange(snapshot);
    }

    @Override
    default void a(e_2 error) {
        onCancelled(error);
    }
}
