/*
 * Bundles the request handler with the get-settings call in two public final fields, set once by
 * the constructor and read directly by callers.
 */
package com.albedor.tpmw.mws.v2.settings;

import app.mws4.MwsRequestHandler;

public final class GetSettingsHolder {
    public final MwsRequestHandler transport;
    public final GetSettingsCall getSettingsCall;
    public GetSettingsHolder(MwsRequestHandler transport, GetSettingsCall getSettingsCall) {
        this.transport = transport;
        this.getSettingsCall = getSettingsCall;
    }
}
