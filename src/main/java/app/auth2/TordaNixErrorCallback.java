/*
 * Connects a payload-processing callback to a Guava SettableFuture. A failure to obtain the
 * processor completes the future with an ApiException. A processor is given the stored authData;
 * the future completes with null if processing returns, or with a mapped error if a
 * PayloadException is thrown.
 */
package app.auth2;

import com.google.common.util.concurrent.SettableFuture;

import app.session4.ErrorCode;

import app.session4.PayloadException;

import app.offline.TordaNixCallback;

import app.rating.TordaNixProcessor;

import app.error.ApiException;

import app.error.ErrorBuilder;

import app.threeds.ThreeDsError;

public final class TordaNixErrorCallback implements TordaNixCallback {
    public final String authData;
    public final SettableFuture future;

    public TordaNixErrorCallback(String authData, SettableFuture future) {
        this.authData = authData;
        this.future = future;
    }

    @Override
    public final void onFailure() {
        // Failure to obtain the processor is reported as SERVICE_UNREGISTERED, mapped through
        // fromSdkStatus.
        ErrorBuilder errorBuilder = ApiException.builder(ThreeDsError.fromSdkStatus(ErrorCode.SERVICE_UNREGISTERED));
        errorBuilder.message = "Failed to get secure data for offline auth.";
        this.future.setException(errorBuilder.build());
    }

    @Override
    public final void onSuccess(TordaNixProcessor tordaNixProcessor) {
        SettableFuture settableFuture = this.future;
        try {
            tordaNixProcessor.processTordaNixPayload(this.authData);
            // The future is set only after processing returns, so a waiter sees null only when the
            // payload was accepted.
            settableFuture.set(null);
        } catch (PayloadException e) {
            // Only PayloadException is mapped here; any other exception leaves the future unset.
            // The built error keeps the session exception's cause, and its message goes only to
            // the log.
            ErrorBuilder errorBuilder = ApiException.builder(ThreeDsError.fromCode(106003));
            errorBuilder.cause = e.getCause();
            errorBuilder.messageFormat("Failed to process auth: '{}'", e.getMessage());
            settableFuture.setException(errorBuilder.build());
        }
    }
}
