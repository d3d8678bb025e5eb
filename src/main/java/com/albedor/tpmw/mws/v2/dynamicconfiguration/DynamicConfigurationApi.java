/*
 * Pairs a request handler with a dynamic-configuration call in two final public fields, both set
 * once by the constructor; no request is sent from here.
 */
package com.albedor.tpmw.mws.v2.dynamicconfiguration;

import app.mws4.MwsRequestHandler;

public final class DynamicConfigurationApi {
    public final MwsRequestHandler client;
    public final GetDynamicConfigurationCall dynamicConfigurationCall;

    public DynamicConfigurationApi(MwsRequestHandler mwsRequestHandler, GetDynamicConfigurationCall dynamicConfigurationCall) {
        this.client = mwsRequestHandler;
        this.dynamicConfigurationCall = dynamicConfigurationCall;
    }
}
