package com.fensatia.sdk.internal;

/** Tells the registered components that an event of the given type happened. */
public interface ComponentNotifier {
    void signal(Class<?> eventType);
}
