// Stand-in for Firebase's validation: a matches what a path may not hold; d checks the keys of a value.
package c.g.b.r.u.z0;

import com.google.firebase.database.DatabaseException;

import java.util.Map;
import java.util.regex.Pattern;

public class n {
    public static final Pattern a = Pattern.compile("[\\[\\]\\.#$]");

    public static void d(Object value) {
        if (!(value instanceof Map)) {
            return;
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            String key = String.valueOf(entry.getKey());
            // Rejects every key holding a dot, even ".priority" and ".value", which Firebase
            // accepts.
            if (key.isEmpty() || key.contains("/") || a.matcher(key).find()) {
                throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
            d(entry.getValue());
        }
    }
}
