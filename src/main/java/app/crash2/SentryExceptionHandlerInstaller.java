package app.crash2;

import io.sentry.android.core.internal.util.j;

import java.util.ArrayList;

/**
 * The static block runs once, on class initialization. It replaces the process-wide default
 * handler and passes the previous one, which may be null, to the new handler.
 */
public abstract class SentryExceptionHandlerInstaller {

    public static final ArrayList installedHandlers = new ArrayList();

    static {
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        final j handler = new j(currentHandler, 1);
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
