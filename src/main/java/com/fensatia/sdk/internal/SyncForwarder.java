/*
 * Runs a sync request as a BaseTask. buildError passes the request to the session's handleQuery,
 * and cancelChain logs the error and reports it to the listener before the base cancellation runs.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

public final class SyncForwarder extends BaseTask {
    public static int tick;

    public final AuthEventListener listener;

    public final SyncRequest2 request;

    public SyncForwarder(final OperationDispatcher dispatcher, final SyncRequest2 request, final AuthEventListener listener) {
        super(dispatcher);
        this.request = request;
        this.listener = listener;
        // start() runs last, after request and listener are assigned, because buildError reads the
        // request and cancelChain reads the listener.
        start();
    }


    public static void notifyForward() {
        SdkLogger.logMessage("forwardSync", "onSuccess");
    }

    @Override
    public final void cancelChain(final ErrorCode error) {
        SdkLogger.logWithTag(3, error.message, "forwardSync", "onError");
        listener.onError(error);
        super.cancelChain(error);
    }

    @Override
    public final Object buildResult() {
        return SeedRequest.class;
    }

    @Override
    public final Object buildError() {
        return session.handleQuery(request);
    }
}
