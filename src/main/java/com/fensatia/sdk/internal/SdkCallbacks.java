package com.fensatia.sdk.internal;

/** Holder of SdkCallback. */
public final class SdkCallbacks {
    private SdkCallbacks() {
    }

    /** Listener of SDK device events; declares no members. */
    public interface SdkCallback {
    }
}
