package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Accessor in firebase-common's own package (not a stand-in): the app's copy of the executors
 * registrar's component factories (app.core.event.DispatchCallback, types 19-22) reads the
 * registrar's executors, which firebase only declares package-privately. It hands them on and
 * does nothing else.
 */
public final class ExecutorsRegistrarAccess {
    private ExecutorsRegistrarAccess() {
    }

    public static Lazy<ScheduledExecutorService> bgExecutor() {
        return ExecutorsRegistrar.BG_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> liteExecutor() {
        return ExecutorsRegistrar.LITE_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> blockingExecutor() {
        return ExecutorsRegistrar.BLOCKING_EXECUTOR;
    }
}
