package com.albedor.tpmw.mws.v2.tokenization.googlepay;

import app.mws4.MwsRequestHandler;

/**
 * Internal helper for encapsulating a call implementation; the API argument is not kept.
 */
public final class GetOpaquePaymentCardBundle {
    public final GetOpaquePaymentCardCall call;

    /**
     * Only call is stored; the api argument is ignored, so its value has no effect.
     */
    public GetOpaquePaymentCardBundle(
        MwsRequestHandler api,
        GetOpaquePaymentCardCall call
    ) {
        this.call = call;
    }
}
