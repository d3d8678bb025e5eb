package com.fensatia.sdk.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs the SDK's callbacks on the thread of the given handler (TransactClient builds it on the
 * main looper).
 */
public final class EventDispatcher implements TaskExecutor {
    public final Handler handler;

    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        this.handler.post(task);
    }

    /** The name LicenseContext uses for execute. */
    public void post(Runnable task) {
        execute(task);
    }
}
