/*
 * Keeps only the dynamic-localization call object; the constructor also takes a request handler
 * but does not store it.
 */
package com.albedor.tpmw.mws.v2.dynamiclocalization;

import app.mws4.MwsRequestHandler;

public final class DynamicLocalizationApi {
    public final GetDynamicLocalizationCall dynamicLocalizationCall;

    public DynamicLocalizationApi(MwsRequestHandler mwsRequestHandler, GetDynamicLocalizationCall dynamicLocalizationCall) {
        this.dynamicLocalizationCall = dynamicLocalizationCall;
    }
}
