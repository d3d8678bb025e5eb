package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

import androidx.annotation.NonNull;

/** Task whose message is produced by the session's dispatch; yields null if dispatching fails. */
public final class CachedRequestTask extends BaseTask {

    public StringTriple requestContext;
    public ResultStatus requestState;

    public CachedRequestTask(@NonNull final OperationDispatcher client) {
        super(client);
    }

    @Override
    public final Object buildResult() {
        // The class object itself is the result.
        return CachedRequestTask.class;
    }

    @Override
    public final boolean isReady() {
        return executeRequest() != null;
    }

    @Override
    public final void cancelChain(@NonNull final ErrorCode error) {
        // The client is flushed before the base cancellation runs.
        client.flush();
        super.cancelChain(error);
    }

    @Override
    public final Object buildError() {
        return executeRequest();
    }

    /**
     * A dispatch failure becomes null rather than an exception. isReady reads null as not ready,
     * and buildError returns it unchanged. Each call dispatches again because nothing is stored.
     */
    public final Object executeRequest() {
        try {
            if (false) {
                // dispatch throws SdkException4 without declaring it
                throw (SdkException4) null;
            }
            // The session's store-certificate-status branch (its selector, first + second, is 1).
            return ServiceCommandHandler.dispatch(new Object[]{session, requestContext, requestState}, 1, 0, System.identityHashCode(session));
        } catch (SdkException4 ignored) {
            return null;
        }
    }
}
