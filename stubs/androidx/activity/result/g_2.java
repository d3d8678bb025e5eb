package androidx.activity.result;

import kotlin.jvm.functions.Function0;

/**
 * Accessor in activity's own package (not a stand-in): ActivityResultRegistry's request-code
 * generator (the lambda of its generateRandomNumber, package-private in the served library) under
 * the name that the R8-merged app.auth.passwordcheck.ModuleFunction kind 10 (the generateSequence
 * step of that search) reads. It hands out the library's own instance and does nothing else.
 */
public final class g_2 {
    public static final Function0 c = instance();

    private g_2() {
    }

    private static Function0 instance() {
        try {
            java.lang.reflect.Field field = Class.forName(
                    "androidx.activity.result.ActivityResultRegistry$generateRandomNumber$1").getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return (Function0) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
