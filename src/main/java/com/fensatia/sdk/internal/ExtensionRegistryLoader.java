package com.fensatia.sdk.internal;

/**
 * Finds the full extension registry class when it is on the class path; null otherwise.
 */
public final class ExtensionRegistryLoader {
    public static final Class<?> registryClass = find();

    private ExtensionRegistryLoader() {
    }

    private static Class<?> find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
