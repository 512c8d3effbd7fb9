// Stand-in for Google Play services' TaskCompletionSource: b(result) or a(error) completes the task a.
package c.g.a.c.j;

public class j<T> {
    public final i0<T> a = new i0<>();

    public void b(T result) {
        a.complete(result, null);
    }

    public void a(Exception error) {
        a.complete(null, error);
    }
}
