package com.fensatia.sdk.internal;

/**
 * The queued operation that a new transport (OTP) state cancels. Nothing in this version queues one; the license context
 * takes a waiting one off the queue by its class, which every task returns as its buildResult.
 */
public final class TransportTask extends BaseTask {
    public static int counterA;
    public final java.util.Vector request;

    public TransportTask(OperationDispatcher dispatcher, java.util.Vector request) {
        super(dispatcher);
        this.request = request;
        initialize();
    }

    @Override
    public final Object buildResult() {
        return TransportTask.class;
    }

    @Override
    public final Object buildError() {
        return request;
    }
}
