package com.albedor.tpmw.mws.v2.tokenization.googlepay;

import app.mws4.MwsRequestHandler;

/**
 * Internal helper for encapsulating a call implementation; the API argument is not kept.
 */
public final class GetTokenIdsBundle {
    public final GetTokenIdsCall call;

    /**
     * Only call is kept; api may be anything, including null, without effect here.
     */
    public GetTokenIdsBundle(
        MwsRequestHandler api,
        GetTokenIdsCall call
    ) {
        this.call = call;
    }
}
