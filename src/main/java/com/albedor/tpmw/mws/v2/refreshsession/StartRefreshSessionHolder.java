/*
 * Bundles the request handler with the start-refresh-session call in two public final fields, set
 * once by the constructor and readable directly by any caller holding the object.
 */
package com.albedor.tpmw.mws.v2.refreshsession;

import app.mws4.MwsRequestHandler;

public final class StartRefreshSessionHolder {
    public final MwsRequestHandler transport;
    public final StartRefreshSessionCall startRefreshSessionCall;
    public StartRefreshSessionHolder(MwsRequestHandler transport, StartRefreshSessionCall startRefreshSessionCall) {
        this.transport = transport;
        this.startRefreshSessionCall = startRefreshSessionCall;
    }
}
