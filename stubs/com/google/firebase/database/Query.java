// Stand-in for Firebase's Query: the public name of c.g.b.r.o.
package com.google.firebase.database;

import c.g.b.r.k;
import c.g.b.r.o;
import c.g.b.r.u.l;

public class Query extends o {
    public Query(k a, l b) {
        super(a, b);
    }
}
