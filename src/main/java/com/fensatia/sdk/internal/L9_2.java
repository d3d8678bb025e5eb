package com.fensatia.sdk.internal;

import app.callbacks5.FinishCallback;

import java.util.Map;

/** The SDK's geolocation module: its helper, its configuration and the callback told when it ends. */
public final class L9_2 {
    public final w1_2 helper;
    public final Map config;
    public final FinishCallback finishCallback;

    public L9_2(w1_2 helper, Map config, FinishCallback finishCallback) {
        this.helper = helper;
        this.config = config;
        this.finishCallback = finishCallback;
    }
}
