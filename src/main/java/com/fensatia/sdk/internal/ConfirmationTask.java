package com.fensatia.sdk.internal;

/**
 * The queued operation that a confirmation message with its reference answers. Nothing in this version queues one; the license context
 * takes a waiting one off the queue by its class, which every task returns as its buildResult.
 */
public final class ConfirmationTask extends BaseTask {
    public static int counterA;
    public final java.util.Vector request;

    public ConfirmationTask(OperationDispatcher dispatcher, java.util.Vector request) {
        super(dispatcher);
        this.request = request;
        initialize();
    }

    @Override
    public final Object buildResult() {
        return ConfirmationTask.class;
    }

    @Override
    public final Object buildError() {
        return request;
    }
}
