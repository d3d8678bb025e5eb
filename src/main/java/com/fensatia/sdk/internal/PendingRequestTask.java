package com.fensatia.sdk.internal;

/**
 * The queued operation the license context looks up for a pending request. Nothing in this version queues one; the license context
 * takes a waiting one off the queue by its class, which every task returns as its buildResult.
 */
public final class PendingRequestTask extends BaseTask {
    public static int counterA;
    public final java.util.Vector request;

    public PendingRequestTask(OperationDispatcher dispatcher, java.util.Vector request) {
        super(dispatcher);
        this.request = request;
        initialize();
    }

    @Override
    public final Object buildResult() {
        return PendingRequestTask.class;
    }

    @Override
    public final Object buildError() {
        return request;
    }
}
