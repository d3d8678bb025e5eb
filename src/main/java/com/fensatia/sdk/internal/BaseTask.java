/*
 * Base for tasks bound to an OperationDispatcher. It passes the dispatcher's settings to
 * TimeoutTask and keeps the dispatcher as client and its pipeline as session for subclasses.
 */
package com.fensatia.sdk.internal;

public abstract class BaseTask extends TimeoutTask {
    public final OperationDispatcher client;
    public final ServiceCommandHandler session;

    public BaseTask(OperationDispatcher opDispatcher) {
        super(opDispatcher.getSettings());
        this.client = opDispatcher;
        int i = OperationDispatcher.seedB + 33;
        OperationDispatcher.seedA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        this.session = opDispatcher.pipeline;
    }
}
