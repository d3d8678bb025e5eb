/*
 * Keeps only the image call object; the request handler passed to the constructor is accepted but
 * not stored.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts;

import app.mws4.MwsRequestHandler;

public final class GetIssuingAccountImageApi {
    public final GetIssuingAccountImageCall imageCall;

    public GetIssuingAccountImageApi(MwsRequestHandler mwsRequestHandler, GetIssuingAccountImageCall imageCall) {
        this.imageCall = imageCall;
    }
}
