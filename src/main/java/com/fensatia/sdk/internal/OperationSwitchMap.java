package com.fensatia.sdk.internal;

/**
 * Lookup table with one slot per ConnectionState constant: ordinal 3 maps to 1, ordinal 9 maps to
 * 2, and every other slot stays 0.
 */
public abstract class OperationSwitchMap {
    public static final int[] mapping;

    static {
        mapping = new int[app.session4.ConnectionState.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            mapping[9] = 2;
        } catch (NoSuchFieldError ignored) {

        }
    }
}
