/*
 * When the class is initialized, it replaces the JVM-wide default uncaught exception handler with
 * a CrashListenerExceptionHandler that receives the previously installed handler.
 */
package app.crash2;

import io.sentry.android.core.internal.util.CrashListenerExceptionHandler;

import java.util.ArrayList;

public abstract class SentryExceptionHandlerInstaller {

    public static final ArrayList installedHandlers = new ArrayList();

    static {
        // This is read before the replacement so the new handler is given the earlier one, which
        // is null if none was set.
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        final CrashListenerExceptionHandler handler = new CrashListenerExceptionHandler(currentHandler, 1);
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
