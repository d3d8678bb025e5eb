package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands one auth event of a ChallengeDispatcher or ProvisioningController to its transaction callbacks on the executor's
 * thread, with the dispatcher's service: kind 12 the start, 15 the call-to-action list, 10 the
 * changed items (added, removed) and 14 the error.
 */
public final class BatchTask implements Runnable {
    public final int kind;
    public final app.listeners3.TransactionCallback callbacks;
    public final ServiceDescriptor service;
    public final Object first;
    public final Object second;

    public BatchTask(ChallengeDispatcher owner, int kind) {
        this(kind, owner, null, null);
    }

    public BatchTask(int kind, ChallengeDispatcher owner, Object first) {
        this(kind, owner, first, null);
    }

    public BatchTask(int kind, ChallengeDispatcher owner, Object first, Object second) {
        this(kind, owner.store, owner.challengeSource, first, second);
    }

    /** The same events of a ProvisioningController, to the transaction callbacks it was built with. */
    public BatchTask(int kind, app.listeners3.TransactionCallback callbacks, ServiceDescriptor service, Object first, Object second) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.service = service;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                callbacks.onStarted(service);
                return;
            case 15:
                callbacks.onSessionsUpdated(service, (List) first);
                return;
            case 10:
                callbacks.onItemsChanged(service, (List) first, (ArrayList) second);
                return;
            default:
                callbacks.onCompleted(service, (app.session4.ErrorCode) first);
        }
    }
}
