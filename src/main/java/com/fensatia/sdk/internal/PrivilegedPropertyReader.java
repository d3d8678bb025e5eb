package com.fensatia.sdk.internal;

import java.security.PrivilegedAction;
import java.security.Security;

/** Reads one property inside AccessController.doPrivileged: kind 0 a security property, kind 1 a system property. */
public final class PrivilegedPropertyReader implements PrivilegedAction {
    public final String key;
    public final int kind;

    public PrivilegedPropertyReader(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        return kind == 0 ? Security.getProperty(key) : System.getProperty(key);
    }
}
