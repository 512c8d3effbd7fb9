// Stand-in for FirebaseUI's class parser: a(snapshot) makes a T (no-arg constructor) from its public fields.
package c.e.a.c;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class b_2<T> {
    private final Class<T> type;

    public b_2(Class<T> type) {
        this.type = type;
    }

    /** Each public field gets the snapshot's child of its name (as text for a String field), if there is one. */
    public T a(DataSnapshot snapshot) {
        try {
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T item = constructor.newInstance();
            for (Field field : type.getFields()) {
                field.setAccessible(true);
                Object value = snapshot.a(field.getName()).d();
                if (value != null && !Modifier.isStatic(field.getModifiers())) {
                    field.set(item, field.getType() == String.class ? value.toString() : value);
                }
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't make a " + type.getName() + ": " + e);
        }
    }
}
