package com.albedor.tpmw.mws.v2.threeds.registration.state;

import app.mws4.MwsRequestHandler;

/**
 * Internal helper for encapsulating an API and a call implementation.
 */
public final class GetCalbeTecStateBundle {

    public final MwsRequestHandler api;
    public final GetCalbeTecStateCall call;

    /**
     * Stores both references as given; neither is checked for null here, so callers must ensure
     * valid values.
     */
    public GetCalbeTecStateBundle(
        MwsRequestHandler api,
        GetCalbeTecStateCall call
    ) {
        this.api = api;
        this.call = call;
    }
}
