package com.fensatia.sdk.internal;

/** The flow counter that AuthTask reads. */
public final class SdkState {
    public static int flag;
}
