/*
 * Holds the auth service, network session, entry dispatcher and Android Handler for one task. On
 * the first execute it posts a CallbackTask wrapping this task to that Handler; later execute
 * calls post nothing.
 */
package com.fensatia.sdk.internal;

import android.os.Handler;

public abstract class AbstractHandlerTask implements auth.AuthContext {
    public static int seed;
    public static int state = 1;

    public boolean started = false;

    public final Auth service;
    public final NetworkSession store;
    public final Handler handler;
    public final EntryDispatcher listener;

    /**
     * The parameter order differs from the field order: the dispatcher comes third and the Handler
     * comes last.
     */
    public AbstractHandlerTask(Auth bundle, NetworkSession preferences, EntryDispatcher messageListener, Handler handler) {
        this.service = bundle;
        this.store = preferences;
        this.handler = handler;
        this.listener = messageListener;
    }

    @Override
    public final void execute() {
        // A task that was already started is not posted again.
        if (started) {
            state = (seed + 117) % 128;
            return;
        }

        started = true;
        handler.post(new CallbackTask(this, 6));
        seed = (state + 51) % 128;
    }
}
