/*
 * Completes a SettableFuture from a connection result. An error code becomes an ApiException whose
 * message names the code, and a success yields the value the result carries.
 */
package app.auth2;

import com.google.common.util.concurrent.SettableFuture;

import app.session4.ErrorCode;

import app.session4.Valued;

import app.offline.ConnectionHandle;

import app.error.ApiException;

import app.error.ErrorBuilder;

import app.threeds.ThreeDsError;

public final class TordaNixResultListener implements ConnectionHandle {
    public final SettableFuture future;

    public TordaNixResultListener(SettableFuture future) {
        this.future = future;
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        ErrorBuilder errorBuilder = ApiException.builder(ThreeDsError.fromSdkStatus(errorCode));
        errorBuilder.messageFormat("Failed to process offline auth with error: '{}'", errorCode);
        // A SettableFuture takes only its first completion, so later calls on the same future
        // change nothing.
        future.setException(errorBuilder.build());
    }

    @Override
    public final void onSuccess(Valued valued) {
        future.set(valued.getValue());
    }
}
