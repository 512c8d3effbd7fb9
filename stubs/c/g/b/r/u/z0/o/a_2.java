// Stand-in for Firebase's value mapper: f makes plain values (TreeMaps by key, String, Boolean, Long, Double).
package c.g.b.r.u.z0.o;

import c.g.b.r.w.b_2;

import com.google.firebase.database.DatabaseException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {
    /** A Map keeps its keys (and null values), a List is keyed "0", "1"..., an object gives its public fields. */
    public static Object f(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = new TreeMap<>(b_2.ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Only String keys are supported in maps");
                }
                map.put((String) entry.getKey(), f(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                map.put(Integer.toString(map.size()), f(item));
            }
            return map;
        }
        // Only public fields are read; Firebase's mapper also reads getters and honours its
        // annotations.
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    map.put(field.getName(), f(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException(e.toString());
                }
            }
        }
        if (map.isEmpty()) {
            throw new DatabaseException("No properties to serialize found on " + value.getClass());
        }
        return map;
    }
}
