package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Accessor in concurrent-futures' own package (not a stand-in): the app's copy of WorkManager's
 * executeAsync (MultiplexedHandler) reads a completer's future, which Completer only exposes
 * package-privately, and its copy of launchFuture (app.dispatch.TaskRunner) the completer's
 * private cancellation future. It reads those fields and does nothing else.
 */
public final class CompleterAccess {
    private CompleterAccess() {
    }

    public static <T> ListenableFuture<T> future(CallbackToFutureAdapter.Completer<T> completer) {
        return completer.future;
    }

    /** The future whose cancellation the completer's cancellation listeners wait on (private). */
    public static ResolvableFuture<Void> cancellationFuture(CallbackToFutureAdapter.Completer<?> completer) {
        try {
            java.lang.reflect.Field field = CallbackToFutureAdapter.Completer.class.getDeclaredField("cancellationFuture");
            field.setAccessible(true);
            return (ResolvableFuture<Void>) field.get(completer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
