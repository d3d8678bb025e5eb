package com.fensatia.sdk.internal;

/**
 * ResetListener whose reset only advances the static resetCount by 24 modulo 128; from 1, for
 * example, it goes to (1 + 101) % 128 = 102, then (102 + 51) % 128 = 25.
 */
public final class ResetCounterListener implements SdkTypes.ResetListener {
    public static int resetCount = 1;

    public ResetCounterListener() {
    }

    @Override
    public final void reset() {
        resetCount = (((resetCount + 101) % 128) + 51) % 128;
    }

    public ResetCounterListener(int marker) {
    }
}
