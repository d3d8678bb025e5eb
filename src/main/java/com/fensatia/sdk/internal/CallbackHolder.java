package com.fensatia.sdk.internal;

/**
 * Only holds the nested Callback2 interface and declares no methods itself.
 */
public interface CallbackHolder {
    interface Callback2 {
        /** The network state changed: whether Android reports a network, and whether one is usable. */
        void onChange(boolean hasAndroidNetwork, boolean hasNetwork);
    }

}
