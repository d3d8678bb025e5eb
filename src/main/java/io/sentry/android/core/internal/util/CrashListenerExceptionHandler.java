package io.sentry.android.core.internal.util;

import app.crash2.SentryExceptionHandlerInstaller;
import app.crash2.ThreadCrashListener;

/**
 * The process-wide uncaught-exception handler that SentryExceptionHandlerInstaller installs: it
 * tells every installed ThreadCrashListener of the crash, then hands the crash on to the handler
 * that was installed before it (if any).
 */
public final class CrashListenerExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    /** kind: which handler of the app's builds this is; 1, the crash listeners, is the only one. */
    public CrashListenerExceptionHandler(Thread.UncaughtExceptionHandler previous, int kind) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        for (Object listener : SentryExceptionHandlerInstaller.installedHandlers.toArray()) {
            ((ThreadCrashListener) listener).onThreadCrashed(thread, throwable);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
