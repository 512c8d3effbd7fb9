// Stand-in for Google Play services' TaskExecutors: a is the main thread.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor a = c.g.a.c.j.k.a;
}
