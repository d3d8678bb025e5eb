package com.fensatia.sdk.internal;

/** Checks on the SDK's registered components. */
public final class Components {
    private Components() {
    }

    /** A component that a receipt needs must be registered. */
    public static void checkPresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("component not registered");
        }
    }
}
