/*
 * Bundles a request handler with the push configuration update call, storing both in public final
 * fields that the constructor sets once so callers can read them directly.
 */
package com.albedor.tpmw.mws.v2.pushconfig;

import app.mws4.MwsRequestHandler;

public final class UpdatePushConfigHolder {
    public final MwsRequestHandler transport;
    public final UpdatePushConfigCall updatePushConfigCall;
    public UpdatePushConfigHolder(MwsRequestHandler transport, UpdatePushConfigCall updatePushConfigCall) {
        this.transport = transport;
        this.updatePushConfigCall = updatePushConfigCall;
    }
}
