/*
 * Stores only the provisioning call; the constructor receives a request handler too but does not
 * store it.
 */
package com.albedor.tpmw.mws.v2.mellenix;

import app.mws4.MwsRequestHandler;

public final class MelleNixProvisioningApi {
    public final MelleNixProvisioningCall provisioningCall;

    public MelleNixProvisioningApi(MwsRequestHandler mwsRequestHandler, MelleNixProvisioningCall provisioningCall) {
        this.provisioningCall = provisioningCall;
    }
}
