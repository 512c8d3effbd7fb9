// Stand-in for Google Play services' OnSuccessListener; it is also a success listener of c.g.a.c.j.
package com.google.android.gms.tasks;

import c.g.a.c.j.f_2;

public interface OnSuccessListener extends f_2 {
    void onSuccess(Object result);

    @Override
    default void d(Object result) {
        onSuccess(result);
    }
}
