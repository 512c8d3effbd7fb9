// Stand-in for Firebase's child key: g is the key; ORDER sorts keys (integer keys first, by value, then the rest).
package c.g.b.r.w;

import java.util.Comparator;

public class b_2 {
    public static final Comparator<String> ORDER = (x, y) -> {
        Integer first = number(x);
        Integer second = number(y);
        if (first != null && second != null) {
            return Integer.compare(first, second);
        }
        return first != null ? -1 : second != null ? 1 : x.compareTo(y);
    };

    public final String g;

    private b_2(String g) {
        this.g = g;
    }

    public static b_2 e(String key) {
        return new b_2(key);
    }

    private static Integer number(String key) {
        try {
            Integer value = Integer.valueOf(key);
            return value.toString().equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
