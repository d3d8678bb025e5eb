/*
 * AppUtils variant that reports no class as supported. supportsType returns false, and each lookup
 * method throws UnsupportedOperationException, so callers are expected to check supportsType
 * before calling any of them.
 */
package app.reflection;

import app.utils.AppUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecordReflectionAdapter extends AppUtils {
    @Override // app.utils.AppUtils
    public boolean supportsType(Class<?> clazz) {
        // Returning false for every class keeps callers away from the throwing lookups below.
        return false;
    }

    @Override // app.utils.AppUtils
    public Method findMethod(Field field, Class<?> clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // app.utils.AppUtils
    public Constructor<?> findConstructor(Class<?> clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // app.utils.AppUtils
    public String[] getNames(Class<?> clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }
}
