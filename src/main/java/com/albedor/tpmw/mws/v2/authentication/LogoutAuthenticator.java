/*
 * Holds a request handler and a logout call, both final and set only by the constructor. The class
 * defines no operations of its own.
 */
package com.albedor.tpmw.mws.v2.authentication;

import app.mws4.MwsRequestHandler;

public final class LogoutAuthenticator {

    public final MwsRequestHandler apiClient;
    public final LogoutCall logoutCall;

    public LogoutAuthenticator(final MwsRequestHandler apiClient,
                               final LogoutCall logoutCall) {
        this.apiClient = apiClient;
        this.logoutCall = logoutCall;
    }
}
