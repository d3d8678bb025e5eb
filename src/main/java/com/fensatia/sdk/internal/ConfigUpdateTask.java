package com.fensatia.sdk.internal;

/**
 * The queued operation that a certificate-pins update cancels. Nothing in this version queues one; the license context
 * takes a waiting one off the queue by its class, which every task returns as its buildResult.
 */
public final class ConfigUpdateTask extends BaseTask {
    public static int counterA;
    public final java.util.Vector request;

    public ConfigUpdateTask(OperationDispatcher dispatcher, java.util.Vector request) {
        super(dispatcher);
        this.request = request;
        initialize();
    }

    @Override
    public final Object buildResult() {
        return ConfigUpdateTask.class;
    }

    @Override
    public final Object buildError() {
        return request;
    }
}
