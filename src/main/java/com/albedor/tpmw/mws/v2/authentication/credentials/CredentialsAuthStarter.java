/*
 * Starts credentials authentication. It builds a request body from the flow id, runs it through
 * the request handler's execute with a lambda that calls the start endpoint, and casts the
 * returned body. It then null-checks five response fields and returns them as a
 * StartCredentialsAuthResponseV2. No error codes are remapped here: any exception from the request
 * propagates through the throws clause unchanged.
 */
package com.albedor.tpmw.mws.v2.authentication.credentials;

import app.mws4.MwsRequestHandler;

import app.authentication.steps.AuthFlowIdImpl;
import oidc.credentials.StartCredentialsAuthResponseV2;

import parsing.CardParser;

public final class CredentialsAuthStarter {

    public final MwsRequestHandler apiClient;
    public final StartCredentialsAuthCall startCall;

    public CredentialsAuthStarter(final MwsRequestHandler apiClient, final StartCredentialsAuthCall startCall) {
        this.apiClient = apiClient;
        this.startCall = startCall;
    }

    public final StartCredentialsAuthResponseV2 startCredentialsAuth(final AuthFlowIdImpl authFlowId) throws Exception {
        final StartCredentialsAuthCall.RequestBody body = new StartCredentialsAuthCall.RequestBody(authFlowId);
        // The cast expects the handler's body to be a StartCredentialsAuthCall.ResponseBody; a
        // body of any other type throws ClassCastException here.
        final StartCredentialsAuthCall.ResponseBody responseBody = (StartCredentialsAuthCall.ResponseBody) apiClient.execute(body, () -> startCall.startCredentialsAuth(body)).body;

        // Each field goes through CardParser.checkNotNull under its own name before the result is built.
        final String requestId = responseBody.getRequestId();
        CardParser.checkNotNull(requestId, "requestId");
        final String appInstanceChallenge = responseBody.getAppInstanceChallenge();
        CardParser.checkNotNull(appInstanceChallenge, "appInstanceChallenge");
        final String credentialsChallenge = responseBody.getCredentialsChallenge();
        CardParser.checkNotNull(credentialsChallenge, "credentialsChallenge");
        final String originalRequestId = responseBody.getOriginalRequestId();
        CardParser.checkNotNull(originalRequestId, "originalRequestId");
        final String originalUseCase = responseBody.getOriginalUseCase();
        CardParser.checkNotNull(originalUseCase, "originalUseCase");
        // All five values are Strings, so the compiler cannot catch swapped arguments. The order
        // must stay: request id, app instance challenge, credentials challenge, original request
        // id, use case.
        return new StartCredentialsAuthResponseV2(
                requestId,
                appInstanceChallenge,
                credentialsChallenge,
                originalRequestId,
                originalUseCase
        );
    }
}
