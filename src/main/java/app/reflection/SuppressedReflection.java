package app.reflection;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up by reflection (AppUtils.addSuppressed uses it below SDK 19); null when absent. */
public final class SuppressedReflection {
    public static final Method addSuppressedMethod = find();

    private SuppressedReflection() {
    }

    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals("addSuppressed") && types.length == 1 && types[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
