/*
 * Carries one mutable String value, which both constructors leave null.
 */
package com.fensatia.sdk.internal;

public final class StringHolder {
    public String value;

    public StringHolder() {
    }

    public StringHolder(int unused) {
    }
}
