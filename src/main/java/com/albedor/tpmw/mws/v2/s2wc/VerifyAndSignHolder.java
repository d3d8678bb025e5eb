/*
 * Pairs the request handler with the verify-and-sign call, storing both in public final fields
 * that the constructor assigns once and never reassigns.
 */
package com.albedor.tpmw.mws.v2.s2wc;

import app.mws4.MwsRequestHandler;

public final class VerifyAndSignHolder {
    public final MwsRequestHandler transport;
    public final VerifyAndSignCall verifyAndSignCall;
    public VerifyAndSignHolder(MwsRequestHandler transport, VerifyAndSignCall verifyAndSignCall) {
        this.transport = transport;
        this.verifyAndSignCall = verifyAndSignCall;
    }
}
