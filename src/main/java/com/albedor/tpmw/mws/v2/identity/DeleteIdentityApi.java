/*
 * Holds a request handler and a delete-identity call in final public fields set by the
 * constructor; it issues no request itself.
 */
package com.albedor.tpmw.mws.v2.identity;

import app.mws4.MwsRequestHandler;

public final class DeleteIdentityApi {
    public final MwsRequestHandler client;
    public final DeleteIdentityCall deleteIdentityCall;

    public DeleteIdentityApi(MwsRequestHandler mwsRequestHandler, DeleteIdentityCall deleteIdentityCall) {
        this.client = mwsRequestHandler;
        this.deleteIdentityCall = deleteIdentityCall;
    }
}
