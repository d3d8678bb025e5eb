/*
 * Table indexed by ProtocolState ordinal for switch statements: index 1 maps to case 1, and every
 * other entry stays 0. NoSuchFieldError is caught as enum switch tables do.
 */
package com.fensatia.sdk.internal;

public abstract class ProtocolStateSwitchMap {
    public static int seed;
    public static final int[] mapping;

    static {
        int[] map = new int[ProtocolState.values().length];
        l1: {
            try {
                map[1] = 1;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            seed = 10;
        }
        mapping = map;
        if ((ProtocolStateSwitchMap.seed + 105) % 2 == 0) {
            throw null;
        }
    }
}
