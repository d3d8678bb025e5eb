/*
 * Pairs an MwsRequestHandler with a GetMerchantWhitelistCall in final public fields, set once by
 * the constructor and never checked for null.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist;

import app.mws4.MwsRequestHandler;

public final class GetMerchantWhitelistBundle {

    public final MwsRequestHandler api;
    public final GetMerchantWhitelistCall call;

    public GetMerchantWhitelistBundle(
        MwsRequestHandler api,
        GetMerchantWhitelistCall call
    ) {
        this.api = api;
        this.call = call;
    }
}
