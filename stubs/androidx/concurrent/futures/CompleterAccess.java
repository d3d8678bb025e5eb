package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Accessor in concurrent-futures' own package (not a stand-in): the app's copy of WorkManager's
 * executeAsync (MultiplexedHandler) reads a completer's future, which Completer only exposes
 * package-privately. It forwards to that field and does nothing else.
 */
public final class CompleterAccess {
    private CompleterAccess() {
    }

    public static <T> ListenableFuture<T> future(CallbackToFutureAdapter.Completer<T> completer) {
        return completer.future;
    }
}
