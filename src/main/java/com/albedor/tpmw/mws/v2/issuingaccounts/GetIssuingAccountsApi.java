/*
 * Keeps only the issuing-accounts call object plus an SLF4J logger created for each instance; the
 * constructor does not store the request handler it receives.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.mws4.MwsRequestHandler;

public final class GetIssuingAccountsApi {
    public final GetIssuingAccountsCall issuingAccountsCall;
    public final Logger logger = LoggerFactory.getLogger(GetIssuingAccountsApi.class);

    public GetIssuingAccountsApi(MwsRequestHandler mwsRequestHandler, GetIssuingAccountsCall issuingAccountsCall) {
        this.issuingAccountsCall = issuingAccountsCall;
    }
}
