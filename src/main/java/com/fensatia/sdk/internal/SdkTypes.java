package com.fensatia.sdk.internal;

/** Holder of small SDK types that callers name as SdkTypes.X. */
public final class SdkTypes {
    private SdkTypes() {
    }

    /** Told when a counter or state is reset. */
    public interface ResetListener {
        void reset();
    }
}
