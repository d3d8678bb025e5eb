/*
 * Holds a request handler and a finish-credentials call, both final and set only by the
 * constructor. The class defines no methods that use them.
 */
package com.albedor.tpmw.mws.v2.authentication.credentials;

import app.mws4.MwsRequestHandler;

public final class CredentialsAuthFinisher {

    public final MwsRequestHandler apiClient;
    public final FinishCredentialsAuthCall finishCredentialsAuthCall;

    public CredentialsAuthFinisher(final MwsRequestHandler apiClient,
                                   final FinishCredentialsAuthCall finishCredentialsAuthCall) {
        this.apiClient = apiClient;
        this.finishCredentialsAuthCall = finishCredentialsAuthCall;
    }
}
