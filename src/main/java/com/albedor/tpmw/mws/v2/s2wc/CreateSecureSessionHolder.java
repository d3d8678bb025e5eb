/*
 * Bundles the request handler with the CreateSecureSessionCall type nested in
 * CreateSecureSessionRequestV2; the constructor stores both in public final fields, so neither can
 * be swapped after the holder is created.
 */
package com.albedor.tpmw.mws.v2.s2wc;

import app.mws4.MwsRequestHandler;

public final class CreateSecureSessionHolder {
    public final MwsRequestHandler transport;
    public final CreateSecureSessionRequestV2.CreateSecureSessionCall createSecureSessionCall;
    public CreateSecureSessionHolder(MwsRequestHandler transport, CreateSecureSessionRequestV2.CreateSecureSessionCall createSecureSessionCall) {
        this.transport = transport;
        this.createSecureSessionCall = createSecureSessionCall;
    }
}
