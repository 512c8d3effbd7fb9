// Stand-in for Firebase's path validation: a value written at a path may reach at most 32 keys deep.
package c.g.b.r.u;

import com.google.firebase.database.DatabaseException;

import java.util.Map;

public class r0 {
    public static void e(l path, Object value) {
        if (path.keys().size() + depth(value) > 32) {
            throw new DatabaseException("Path '" + path + "' is too deep: at most 32 keys are allowed.");
        }
    }

    private static int depth(Object value) {
        int depth = 0;
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                depth = Math.max(depth, 1 + depth(child));
            }
        }
        return depth;
    }
}
