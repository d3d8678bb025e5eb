package com.google.firebase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Accessor in firebase-common's own package (not a stand-in): the app's copy of
 * FirebaseCommonRegistrar's installer-name extractor (app.di.definitions.MultiPurposeHandler)
 * cleans the name with the registrar's safeValue, which the served library keeps private. It
 * forwards to it by reflection and does nothing else.
 */
public final class FirebaseCommonRegistrarAccess {
    private FirebaseCommonRegistrarAccess() {
    }

    public static String sanitizeValue(String value) {
        try {
            Method method = FirebaseCommonRegistrar.class.getDeclaredMethod("safeValue", String.class);
            method.setAccessible(true);
            return (String) method.invoke(null, value);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
