package com.fensatia.sdk.internal;

import android.os.Handler;

/**
 * Runs tasks by posting them to an Android Handler, so each runs later on that Handler's looper
 * thread, in post order; submit and attachTask are aliases for execute.
 */
public class HandlerExecutor2 implements SecureTransport {
    public final Handler handler;

    public HandlerExecutor2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable task) {
        this.handler.post(task);
    }

    /** The names the SDK's handlers use for execute. */
    public final void submit(Runnable task) {
        execute(task);
    }

    public final void attachTask(Runnable task) {
        execute(task);
    }
}
