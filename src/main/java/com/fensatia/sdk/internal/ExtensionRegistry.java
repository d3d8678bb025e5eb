/*
 * Hands out extension registries: a shared empty one, or one fetched reflectively through the
 * loader's class, falling back to EMPTY on any failure.
 */
package com.fensatia.sdk.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY;
    public Map entries;

    static {
        try {
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            // optional class, absence is fine
        }
        EMPTY = new ExtensionRegistry(0);
    }

    public static ExtensionRegistry getRegistry() {
        Class<?> registryClass = ExtensionRegistryLoader.registryClass;
        if (registryClass != null) {
            try {
                // A failed cast is also inside the try, so it returns EMPTY as well.
                return (ExtensionRegistry) registryClass.getMethod("getEmptyRegistry", null).invoke(null, null);
            } catch (Exception e) {
                return EMPTY;
            }
        } else {
            return EMPTY;
        }
    }

    public ExtensionRegistry() {
        this.entries = new HashMap<>();
    }

    public ExtensionRegistry(int unused) {
        // An immutable empty map, so writing to EMPTY's entries throws.
        this.entries = Collections.emptyMap();
    }
}
