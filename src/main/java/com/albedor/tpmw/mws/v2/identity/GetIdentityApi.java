/*
 * Bundles a request handler with a get-identity call in final public fields that are set once by
 * the constructor.
 */
package com.albedor.tpmw.mws.v2.identity;

import app.mws4.MwsRequestHandler;

public final class GetIdentityApi {
    public final MwsRequestHandler client;
    public final GetIdentityCall getIdentityCall;

    public GetIdentityApi(MwsRequestHandler mwsRequestHandler, GetIdentityCall getIdentityCall) {
        this.client = mwsRequestHandler;
        this.getIdentityCall = getIdentityCall;
    }
}
