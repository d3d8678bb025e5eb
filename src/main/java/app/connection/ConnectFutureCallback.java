/*
 * Adapts the SDK connection listener to a Guava SettableFuture so that a caller blocking on the
 * future learns the outcome. Success completes the future with null, and an error code fails it
 * with an ApiException.
 */
package app.connection;

import app.connect.ConnectionListener;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.session4.ErrorCode;
import app.threeds.ThreeDsError;

import com.google.common.util.concurrent.SettableFuture;

public final class ConnectFutureCallback implements ConnectionListener {
    public final TransaktConnectionManager connector;
    public final SettableFuture future;

    public ConnectFutureCallback(TransaktConnectionManager connector, SettableFuture future) {
        this.connector = connector;
        this.future = future;
    }

    @Override
    public void onSuccess() {
        future.set(null);
    }

    @Override
    public void onError(ErrorCode code) {
        // The error kind is mapped from the SDK code, and the code's message is placed in the
        // exception text.
        ErrorBuilder builder = ApiException.builder(ThreeDsError.fromSdkStatus(code));
        builder.messageFormat("Failed to connect to the SDK: '{}'", code.message);
        ApiException exception = builder.build();
        future.setException(exception);
    }
}
