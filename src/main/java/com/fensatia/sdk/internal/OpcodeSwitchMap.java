package com.fensatia.sdk.internal;

/**
 * The compiler's switch map over a push auth's match result (DispatchTask2): the result's constants
 * in declaration order (no pending request matched, a pending request matched) take cases 1 and 2.
 */
public final class OpcodeSwitchMap {
    public static final int[] switchMap = {1, 2};

    private OpcodeSwitchMap() {
    }
}
