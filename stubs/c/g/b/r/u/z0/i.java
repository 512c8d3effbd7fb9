// Stand-in for Firebase's push-key state: a the random source, b the time of the last key, c its 12 random digits.
package c.g.b.r.u.z0;

import java.util.Random;

public class i {
    public static final Random a = new Random();
    public static long b;
    public static final int[] c = new int[12];
}
