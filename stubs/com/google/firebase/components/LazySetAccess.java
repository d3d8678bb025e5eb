package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * Accessor in firebase-components' own package (not a stand-in): the app's copy of LazySet.add
 * (scheduling.DispatchTask, kind 19) queues a provider or adds its value, on the set's providers
 * and actualSet fields, which the served library keeps private. It reads them by reflection and
 * does nothing else.
 */
public final class LazySetAccess {
    private LazySetAccess() {
    }

    @SuppressWarnings("unchecked")
    public static Set<Provider> providers(Object lazySet) {
        return (Set<Provider>) get(lazySet, "providers");
    }

    @SuppressWarnings("unchecked")
    public static Set<Object> actualSet(Object lazySet) {
        return (Set<Object>) get(lazySet, "actualSet");
    }

    private static Object get(Object lazySet, String name) {
        try {
            Field field = LazySet.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(lazySet);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
