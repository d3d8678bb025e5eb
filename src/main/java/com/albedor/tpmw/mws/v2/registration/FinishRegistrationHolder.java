/*
 * Pairs the request handler with the finish-registration call, keeping both in public final fields
 * that the constructor assigns once, so the holder's contents stay fixed after construction.
 */
package com.albedor.tpmw.mws.v2.registration;

import app.mws4.MwsRequestHandler;

public final class FinishRegistrationHolder {
    public final MwsRequestHandler transport;
    public final FinishRegistrationCall finishRegistrationCall;
    public FinishRegistrationHolder(MwsRequestHandler transport, FinishRegistrationCall finishRegistrationCall) {
        this.transport = transport;
        this.finishRegistrationCall = finishRegistrationCall;
    }
}
