// Stand-in for the Firebase app: c() is the default instance.
package c.g.b;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();

    public static h_2 c() {
        return INSTANCE;
    }
}
