package com.albedor.tpmw.mws.v2.tokenization.googlepay;

import app.mws4.MwsRequestHandler;

/**
 * Internal helper for encapsulating a call implementation; the API argument is not kept.
 */
public final class GetGooglePayActivationCodeBundle {
    public final GetGooglePayActivationCodeCall call;

    /**
     * The api parameter is never read; only call is stored, so the value passed for api has no
     * effect.
     */
    public GetGooglePayActivationCodeBundle(
        MwsRequestHandler api,
        GetGooglePayActivationCodeCall call
    ) {
        this.call = call;
    }
}
