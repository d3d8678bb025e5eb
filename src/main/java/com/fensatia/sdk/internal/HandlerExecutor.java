/*
 * Runs submitted work on the thread of the wrapped Android Handler by posting each Runnable to its
 * queue; submit only forwards to execute, and every call also reads and updates the shared static
 * flow counters.
 */
package com.fensatia.sdk.internal;

import android.os.Handler;

public final class HandlerExecutor implements FlowMarker {
    // Branch counters that vary the control flow.
    public static int flowSeed;
    public static int flowStep = 1;
    /**
     * Handler that receives every posted Runnable; the work runs in the order of that Handler's
     * message queue.
     */
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int next = flowStep + 91;
        flowSeed = next % 128;
        int parity = next % 2;
        Handler handler = this.handler;
        if (parity != 0) {
            handler.post(runnable);
            throw null;
        }
        // Posting only enqueues the Runnable, so execute returns before the work has run.
        handler.post(runnable);
        int after = flowSeed + 91;
        flowStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /** The name the SDK's auth handlers use for execute. */
    public final void submit(Runnable runnable) {
        execute(runnable);
    }
}
