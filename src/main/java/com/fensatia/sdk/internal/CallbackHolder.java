package com.fensatia.sdk.internal;

/**
 * Only holds the nested Callback2 interface and declares no methods itself.
 */
public interface CallbackHolder {
    interface Callback2 { }

}
