/*
 * Holder for a name with either one value or several values. The int constructor ignores its
 * argument.
 */
package com.fensatia.sdk.internal;

public final class HeaderEntry {
    public String name;
    public String value;
    public String[] values;

    public HeaderEntry() {
    }

    public HeaderEntry(int i) {
    }
}
