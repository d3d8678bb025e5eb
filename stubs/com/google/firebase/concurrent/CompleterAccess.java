package com.google.firebase.concurrent;

/**
 * Accessor in firebase-common's own package (not a stand-in): the app's copy of firebase's
 * scheduled-callable task (scheduling.DispatchTask, kind 21) completes a
 * DelegatingScheduledFuture.Completer, which firebase only declares package-privately. It forwards
 * to that interface's set and setException and does nothing else.
 */
public final class CompleterAccess {
    private CompleterAccess() {
    }

    @SuppressWarnings("unchecked")
    public static void set(Object completer, Object value) {
        ((DelegatingScheduledFuture.Completer<Object>) completer).set(value);
    }

    public static void setException(Object completer, Throwable error) {
        ((DelegatingScheduledFuture.Completer<?>) completer).setException(error);
    }
}
