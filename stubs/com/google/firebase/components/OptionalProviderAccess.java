package com.google.firebase.components;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Field;

/**
 * Accessor in firebase-components' own package (not a stand-in): the app's copy of
 * OptionalProvider.set (scheduling.DispatchTask, kind 18) swaps the provider's pending handler and
 * delegate, fields the served library keeps private (with its empty-provider marker). It reads
 * and writes them by reflection and does nothing else.
 */
public final class OptionalProviderAccess {
    private OptionalProviderAccess() {
    }

    public static Object emptyProvider() {
        return get(null, "EMPTY_PROVIDER");
    }

    public static Object delegate(Object optionalProvider) {
        return get(optionalProvider, "delegate");
    }

    public static void setDelegate(Object optionalProvider, Provider provider) {
        set(optionalProvider, "delegate", provider);
    }

    public static DeferredHandler handler(Object optionalProvider) {
        return (DeferredHandler) get(optionalProvider, "handler");
    }

    public static void setHandler(Object optionalProvider, DeferredHandler handler) {
        set(optionalProvider, "handler", handler);
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = OptionalProvider.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(Object optionalProvider, String name) {
        try {
            return field(name).get(optionalProvider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object optionalProvider, String name, Object value) {
        try {
            field(name).set(optionalProvider, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
