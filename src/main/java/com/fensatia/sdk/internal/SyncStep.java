package com.fensatia.sdk.internal;

/**
 * The service chain's time sync (OperationDispatcher builds it between the handshake and counter
 * 3): sends the device's Unix time that the session builds (ServiceListener.timeResponse). It
 * waits for no answer, so the chain goes on once the message is queued.
 */
public final class SyncStep extends BaseTask {
    public SyncStep(OperationDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public final Object buildError() {
        return session.timeResponse();
    }

    @Override
    public final Object buildResult() {
        return SyncStep.class;
    }
}
