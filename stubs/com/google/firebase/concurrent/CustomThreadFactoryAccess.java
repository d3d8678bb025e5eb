package com.google.firebase.concurrent;

import android.os.StrictMode;

import java.lang.reflect.Field;

/**
 * Accessor in firebase-common's own package (not a stand-in): the app's copy of
 * CustomThreadFactory's thread body (scheduling.DispatchTask, kind 20) applies the factory's
 * priority and strict-mode policy, fields the served library keeps private. It reads them by
 * reflection and does nothing else.
 */
public final class CustomThreadFactoryAccess {
    private CustomThreadFactoryAccess() {
    }

    public static int priority(Object threadFactory) {
        return (Integer) get(threadFactory, "priority");
    }

    public static StrictMode.ThreadPolicy policy(Object threadFactory) {
        return (StrictMode.ThreadPolicy) get(threadFactory, "policy");
    }

    private static Object get(Object threadFactory, String name) {
        try {
            Field field = CustomThreadFactory.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(threadFactory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
