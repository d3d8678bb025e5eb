package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

import java.lang.reflect.Field;

/**
 * Accessor in Sentry's gestures package (not a stand-in): the app's copy of
 * SentryGestureListener's scope clearing (app.config2.MultiplexedHandler) compares the scope's
 * transaction with the listener's active one, and its copy of the scope binding
 * (app.dispatch.TaskRunner.accept) logs to the listener's options; the listener keeps both private.
 * It reads those fields and does nothing else.
 */
public final class SentryGestureListenerAccess {
    private SentryGestureListenerAccess() {
    }

    public static ITransaction activeTransaction(SentryGestureListener listener) {
        try {
            Field field = SentryGestureListener.class.getDeclaredField("activeTransaction");
            field.setAccessible(true);
            return (ITransaction) field.get(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The listener's options (private), whose logger its scope binding logs to. */
    public static io.sentry.android.core.SentryAndroidOptions options(SentryGestureListener listener) {
        try {
            Field field = SentryGestureListener.class.getDeclaredField("options");
            field.setAccessible(true);
            return (io.sentry.android.core.SentryAndroidOptions) field.get(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
