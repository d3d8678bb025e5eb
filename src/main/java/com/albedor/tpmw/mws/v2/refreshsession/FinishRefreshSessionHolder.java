/*
 * Bundles the request handler with the finish-refresh-session call; both references sit in public
 * final fields assigned in the constructor and never reassigned, so the holder cannot change after
 * it is built.
 */
package com.albedor.tpmw.mws.v2.refreshsession;

import app.mws4.MwsRequestHandler;

public final class FinishRefreshSessionHolder {
    public final MwsRequestHandler transport;
    public final FinishRefreshSessionCall finishRefreshSessionCall;
    public FinishRefreshSessionHolder(MwsRequestHandler transport, FinishRefreshSessionCall finishRefreshSessionCall) {
        this.transport = transport;
        this.finishRefreshSessionCall = finishRefreshSessionCall;
    }
}
