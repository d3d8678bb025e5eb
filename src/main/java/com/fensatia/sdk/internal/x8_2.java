package com.fensatia.sdk.internal;

/**
 * The SDK's pair of values that a task carries to its handler: FieldAccessor.isEnabled builds
 * kind 4 with the check runner (d) and the SDK settings (e) and hands both to the runner's
 * dispatch.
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
