/*
 * Holds a request handler and an auth-step-switch call, both final and set only by the
 * constructor. The class defines no methods beyond the constructor.
 */
package com.albedor.tpmw.mws.v2.authentication.authstepswitch;

import app.mws4.MwsRequestHandler;

public final class AuthStepSwitcher {

    public final MwsRequestHandler apiClient;
    public final AuthStepSwitchCall authStepSwitchCall;

    public AuthStepSwitcher(final MwsRequestHandler apiClient,
                            final AuthStepSwitchCall authStepSwitchCall) {
        this.apiClient = apiClient;
        this.authStepSwitchCall = authStepSwitchCall;
    }
}
