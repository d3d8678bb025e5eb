/*
 * Bundles the request handler with the update-settings call; the constructor assigns both public
 * final fields once, so the holder's contents are fixed after construction.
 */
package com.albedor.tpmw.mws.v2.settings;

import app.mws4.MwsRequestHandler;

public final class UpdateSettingsHolder {
    public final MwsRequestHandler transport;
    public final UpdateSettingsCall updateSettingsCall;
    public UpdateSettingsHolder(MwsRequestHandler transport, UpdateSettingsCall updateSettingsCall) {
        this.transport = transport;
        this.updateSettingsCall = updateSettingsCall;
    }
}
