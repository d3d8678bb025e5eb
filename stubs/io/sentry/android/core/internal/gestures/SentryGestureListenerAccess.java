package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

import java.lang.reflect.Field;

/**
 * Accessor in Sentry's gestures package (not a stand-in): the app's copy of
 * SentryGestureListener's scope clearing (app.config2.MultiplexedHandler) compares the scope's
 * transaction with the listener's active one, which the listener keeps private. It reads that
 * field and does nothing else.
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
}
