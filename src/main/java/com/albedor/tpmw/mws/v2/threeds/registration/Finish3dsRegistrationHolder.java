/*
 * Completes a 3DS registration. finish3dsRegistration packs the session id, authentication method
 * and response into a request body, runs it through the stored request handler with a
 * LaunchDependencyProvider that refers back to this holder, and then converts the additional info
 * from the reply. The method returns nothing, so a caller learns only whether it completed or
 * threw.
 */
package com.albedor.tpmw.mws.v2.threeds.registration;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;

import app.mws4.MwsRequestHandler;

import parsing.CardParser;

public final class Finish3dsRegistrationHolder {

    public final MwsRequestHandler transport;
    public final Finish3dsRegistrationCall finish3dsRegistrationCall;

    public Finish3dsRegistrationHolder(MwsRequestHandler transport,
                                       Finish3dsRegistrationCall finish3dsRegistrationCall) {
        this.transport = transport;
        this.finish3dsRegistrationCall = finish3dsRegistrationCall;
    }

    /**
     * @param method    Used Authentication method
     */
    public void finish3dsRegistration(final String sessionId,
                                      final MwsAuthMethod method,
                                      final String response) throws Exception {
        // The arguments go into the request body in the order sessionId, method, response; this
        // method makes no null checks of its own.
        final Finish3dsRegistrationCall.RequestBody requestBody
                = new Finish3dsRegistrationCall.RequestBody(
                sessionId, method, response
        );

        // The body of the handler's result is cast to ResponseBody, so a body of any other type
        // throws ClassCastException before the additional info is reached.
        final Finish3dsRegistrationCall.ResponseBody responseBody = (Finish3dsRegistrationCall.ResponseBody) transport
                .execute(
                        requestBody,
                        new LaunchDependencyProvider(1, this, requestBody)
                ).body;

        CardParser.toAdditionalInfo(responseBody.getAdditionalInfo());
    }
}
