/*
 * Pairs the request handler with the start-registration call in two public final fields assigned
 * once by the constructor, which callers read directly instead of through getters.
 */
package com.albedor.tpmw.mws.v2.registration;

import app.mws4.MwsRequestHandler;

public final class StartRegistrationHolder {
    public final MwsRequestHandler transport;
    public final StartRegistrationCall startRegistrationCall;
    public StartRegistrationHolder(MwsRequestHandler transport, StartRegistrationCall startRegistrationCall) {
        this.transport = transport;
        this.startRegistrationCall = startRegistrationCall;
    }
}
