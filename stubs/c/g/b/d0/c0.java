// Stand-in for Firebase Storage's executors: c_4 runs storage work (here on the main looper).
package c.g.b.d0;

import java.util.concurrent.Executor;

public class c0 {
    public static final Executor c_4 = c.g.a.c.j.k.a;
}
