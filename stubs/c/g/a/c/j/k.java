// Stand-in for Google Play services' tasks: a runs its work on the main thread.
package c.g.a.c.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
