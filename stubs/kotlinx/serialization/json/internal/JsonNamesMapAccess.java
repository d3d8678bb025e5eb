package kotlinx.serialization.json.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Accessor in kotlinx.serialization's own package (not a stand-in): app.work.runtime.WorkLambda's
 * copy of the JSON deserialization names map (kind 0) adds each name through the library's
 * private putOrThrow, which rejects a name that another property already holds. It calls that
 * function by reflection and does nothing else.
 */
public final class JsonNamesMapAccess {
    private JsonNamesMapAccess() {
    }

    public static void addName(Map<String, Integer> map, SerialDescriptor descriptor, String name, int index) {
        try {
            Method put = JsonNamesMapKt.class.getDeclaredMethod("buildDeserializationNamesMap$putOrThrow",
                    Map.class, SerialDescriptor.class, String.class, int.class);
            put.setAccessible(true);
            put.invoke(null, map, descriptor, name, index);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
