package com.albedor.tpmw.mws.v2.threeds.registration;

import app.mws4.MwsRequestHandler;

/**
 * Bundles the request handler with the call that starts a 3DS registration, storing both in public
 * final fields that the constructor assigns once and that callers read directly.
 */
public final class Start3dsRegistrationHolder {
    public final MwsRequestHandler transport;
    public final Start3dsRegistrationCall start3dsRegistrationCall;

    public Start3dsRegistrationHolder(MwsRequestHandler transport,
                                      Start3dsRegistrationCall start3dsRegistrationCall) {
        this.transport = transport;
        this.start3dsRegistrationCall = start3dsRegistrationCall;
    }

}
