package com.fensatia.sdk.internal;

/** Helpers for queued operations taken off the queue by the license context. */
public final class Tasks {
    private Tasks() {
    }

    /** Completes a task taken off the queue, so its chain runs on; a missing task (null) is skipped. */
    public static void finish(TimeoutTask task) {
        if (task != null) {
            task.finishStep();
        }
    }
}
