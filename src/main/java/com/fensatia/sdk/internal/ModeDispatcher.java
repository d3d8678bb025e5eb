/*
 * Picks a delegate when constructed and forwards onResult to it. The first constructor sets mode 0
 * and uses an IntegrityRequestHandler when the SafetyNet API class loads, or HttpConnection(0)
 * when it does not. The second sets mode 1 and uses an IntegrityTokenRequester, or
 * HttpConnection(1). onResult casts the delegate to ItemCallback in mode 0 and to
 * RootCheckCallback otherwise, so each delegate must implement the interface of its mode.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

public final class ModeDispatcher implements ResultListener {
    public final int mode;
    public final Object delegate;

    public ModeDispatcher(Context context, String requestId, SingletonFlag flag) {
        this.mode = 0;
        Object delegateValue;
        try {
            // The throw that never runs lets the ClassNotFoundException catch compile, because
            // Java rejects catching a checked exception that the try block cannot throw.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Touching the client class fails here when it is not bundled.
            com.google.android.gms.common.api.Api client = com.google.android.gms.safetynet.SafetyNet.API;
            // Reached only when the client class above loads. Otherwise the catch below supplies
            // an HttpConnection instead.
            delegateValue = new IntegrityRequestHandler(this, context, flag);
        } catch (java.lang.ClassNotFoundException | java.lang.NoClassDefFoundError e1) {
            delegateValue = new HttpConnection(0);
        }
        this.delegate = delegateValue;
    }

    public ModeDispatcher(Context context, String apiUrl, Long timeout) {
        this.mode = 1;
        Object delegateValue;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            delegateValue = new IntegrityTokenRequester(context, apiUrl, timeout);
        } catch (java.lang.ClassNotFoundException e2) {
            delegateValue = new HttpConnection(1);
        }
        this.delegate = delegateValue;
    }

    @Override
    public final void onResult(ResultCallback callback) {
        // mode is fixed by whichever constructor ran, so an instance always forwards to the same
        // interface.
        switch(this.mode) {
            case 0:
                ((ItemCallback) this.delegate).accept(callback);
                return;
            default:
                ((RootCheckCallback) this.delegate).onCheckFinished(callback);
                return;
        }
    }
}
