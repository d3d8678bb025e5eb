package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;

import app.callbacks5.FinishCallback;
import app.di3.HashTreeSigner;

/**
 * What the context requests' modules are built with: the app's context, the looper their
 * callbacks run on and the hub's location-permission callback. It makes the two module groups of
 * one request.
 */
public final class PushConfig {
    public final Context context;
    public final Looper looper;
    public final FinishCallback permissionCallback;

    public PushConfig(Context context, Looper looper, FinishCallback permissionCallback) {
        this.context = context;
        this.looper = looper;
        this.permissionCallback = permissionCallback;
    }

    /** The handset queries' modules (geolocation and the named ones); their results are signed. */
    public final HashTreeSigner handsetModules(HashMap queries) {
        return new HashTreeSigner(queries, context, looper, permissionCallback);
    }

    /** The secure-gateway queries' modules (device integrity and the named ones). */
    public final IntegrityRequestHandler gatewayModules(HashMap queries) {
        return new IntegrityRequestHandler(queries, context);
    }
}
