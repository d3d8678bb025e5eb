package com.albedor.tpmw.mws.v2.transactions;

import app.mws4.MwsRequestHandler;

/**
 * Internal helper for encapsulating an API and a call implementation.
 */
public final class GetTransactionsBundle {

    public final MwsRequestHandler api;
    public final GetTransactionsCall call;

    /**
     * Both references are stored as given; the constructor performs no null checks on either.
     */
    public GetTransactionsBundle(
        MwsRequestHandler api, GetTransactionsCall call
    ) {
        this.api = api;
        this.call = call;
    }
}
