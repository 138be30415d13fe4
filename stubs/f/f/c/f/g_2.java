// Stand-in for the cloud document store's document: a record's fields, or null for a record that
// does not exist.
package f.f.c.f;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

public class g_2 {

    public final Map<String, Object> data;

    public g_2(Map<String, Object> data) {
        this.data = data;
    }

    /** Maps the record's fields onto a new object of the class; null when the record does not exist. */
    public <T> T a(Class<T> type) {
        if (data == null) {
            return null;
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            T object = constructor.newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (data.containsKey(field.getName())) {
                    field.setAccessible(true);
                    field.set(object, data.get(field.getName()));
                }
            }
            return object;
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
