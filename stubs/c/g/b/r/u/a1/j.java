// Stand-in for Firebase's clock: a() is the current time in ms; a is the one clock.
package c.g.b.r.u.a1;

public class j {
    public static final j a = new j();

    public long a() {
        return System.currentTimeMillis();
    }
}
