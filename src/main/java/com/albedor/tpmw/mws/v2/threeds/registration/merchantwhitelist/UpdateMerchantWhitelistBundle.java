/*
 * Pairs an MwsRequestHandler with an UpdateMerchantWhitelistCall in final public fields, set once
 * by the constructor and never checked for null.
 */
package com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist;

import app.mws4.MwsRequestHandler;

public final class UpdateMerchantWhitelistBundle {

    public final MwsRequestHandler api;
    public final UpdateMerchantWhitelistCall call;

    public UpdateMerchantWhitelistBundle(
        MwsRequestHandler api,
        UpdateMerchantWhitelistCall call
    ) {
        this.api = api;
        this.call = call;
    }
}
