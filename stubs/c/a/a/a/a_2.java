// Stand-in for a string helper: r(a, b) joins two strings.
package c.a.a.a;

public class a_2 {
    public static String r(String a, String b) {
        return a + b;
    }
}
