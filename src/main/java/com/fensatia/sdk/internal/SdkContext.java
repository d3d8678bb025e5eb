package com.fensatia.sdk.internal;

import java.util.concurrent.ConcurrentHashMap;

/** The SDK's running context: its connection status and channel, and its registered components. */
public final class SdkContext {
    public static int opCounter;
    public static int opCursor = 1;

    public int status;
    public SingleFieldHolder channel;
    public final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

    /** The component registered under the type, or null. */
    public final Object getComponent(Class<?> type) {
        return components.get(type);
    }
}
