package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

/**
 * A deferrable auth's fingerprint answer, sent through its service's dispatcher once the service's
 * chain has run (ConnectionManager.sendAuth links it there). The handler holds the answer's result
 * listener (a NetworkSession of kind 1), the auth and the handler that sends it.
 */
public final class PendingAuthTask extends AsyncStep {
    public final OperationDispatcher dispatcher;
    public final IntegrityRequestHandler handler;

    public PendingAuthTask(OperationDispatcher dispatcher, IntegrityRequestHandler handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    @Override
    public final void step() {
        ((IntegrityRequestHandler) handler.tertiary).handle((Auth) handler.secondary, (NetworkSession) handler.primary);
    }

    /** The answer can't be sent: its result listener hears the error. */
    public final void fail(ErrorCode error) {
        ((NetworkSession) handler.primary).dispatchWithHeaders(new ServiceDescriptor(dispatcher), error, (Auth) handler.secondary);
    }
}
