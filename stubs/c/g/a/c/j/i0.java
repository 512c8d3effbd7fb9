// Stand-in for Google Play services' Task: completes once, then calls its listeners through their
// executors (the main thread unless one is given).
package c.g.a.c.j;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * This stub has no cancelled state, unlike Play services' Task, which can also end cancelled; here
 * a task only succeeds or fails, so p() is true exactly when it completed without an error.
 */
public class i0<T> extends Task {
    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    synchronized void complete(T result, Exception error) {
        if (done) {
            throw new IllegalStateException("Task is already complete");
        }
        this.done = true;
        this.result = result;
        this.error = error;
        for (Runnable listener : waiting) {
            listener.run();
        }
        waiting.clear();
    }

    private synchronized i0<T> when(Executor executor, Runnable listener) {
        Runnable call = () -> executor.execute(listener);
        if (done) {
            call.run();
        } else {
            waiting.add(call);
        }
        return this;
    }

    public i0<T> g(Executor executor, f_2 listener) {
        return when(executor, () -> {
            if (error == null) {
                listener.d(result);
            }
        });
    }

    public i0<T> f(f_2 listener) {
        return g(k.a, listener);
    }

    public i0<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return g(executor, listener);
    }

    public i0<T> d(e_2 listener) {
        return when(k.a, () -> {
            if (error != null) {
                listener.c(error);
            }
        });
    }

    public i0<T> c(c_2 listener) {
        return when(k.a, () -> listener.a(this));
    }

    /** The task of continuation's result, run once this one succeeds; a failure passes on. */
    public i0 q(h continuation) {
        j next = new j();
        c(task -> {
            if (error != null) {
                next.a(error);
                return;
            }
            try {
                continuation.a(result).c(inner -> next.a.complete(inner.result, inner.error));
            } catch (Exception e) {
                next.a(e);
            }
        });
        return next.a;
    }

    /** Whether the task has succeeded. */
    public synchronized boolean p() {
        return done && error == null;
    }

}
