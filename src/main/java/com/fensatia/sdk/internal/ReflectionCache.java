package com.fensatia.sdk.internal;

import java.util.HashMap;

/**
 * Caches of the classes and methods that the security checks reach by reflection. The checks name
 * those classes by keys into a hidden class table that is not decoded here (string hiding, see
 * the README), so the loaders report the class as unavailable and each check takes its failure
 * path.
 */
public final class ReflectionCache {
    public static final HashMap methods = new HashMap();
    public static final HashMap cache = new HashMap();
    public static final HashMap methodCache = new HashMap();

    private ReflectionCache() {
    }

    public static Object loadClass(char key, int offset, int length) {
        throw new IllegalStateException("hidden class " + (int) key + "/" + offset + "/" + length + " is not available");
    }

    public static Object resolveClass(char key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    public static Object lookup(char key, int offset, int length) {
        return loadClass(key, offset, length);
    }
}
