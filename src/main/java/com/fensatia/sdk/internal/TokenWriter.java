package com.fensatia.sdk.internal;

/**
 * What a deferrable auth's sync answer is written with (IntegrityRequestHandler.startSync): the
 * network executor, the request (clock service and auth), the transport, the callback and the
 * answer's result listener. The sync handler keeps it as its tertiary.
 */
public final class TokenWriter {
    public final HandlerExecutor executor;
    public final ByteSink request;
    public final MarkerB transport;
    public final HttpConnection callback;
    public final NetworkSession listener;

    public TokenWriter(HandlerExecutor executor, ByteSink request, MarkerB transport, HttpConnection callback, NetworkSession listener) {
        this.executor = executor;
        this.request = request;
        this.transport = transport;
        this.callback = callback;
        this.listener = listener;
    }
}
