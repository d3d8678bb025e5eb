package com.fensatia.sdk.internal;

/**
 * The SDK's kind/d/e pair under its second name (NetworkSession holds the same pair as
 * kind/first/second, and FieldAccessor.isEnabled builds that one); its step counters stay here.
 */
public final class x8_2 {
    /** Shared step counters of the SDK's control flow, reduced % 128 by their callers. */
    public static int i;
    public static int j;
    public static int o;

    public final int kind;
    public Object d;
    public Object e;

    public x8_2(int kind, Object d, Object e) {
        this.kind = kind;
        this.d = d;
        this.e = e;
    }
}
