package com.albedor.tpmw.mws.v2.authentication.biometrics;

import parsing.CardParser;

import app.error.ErrorBuilder;
import app.error.ApiException;


import app.mws4.MwsRequestHandler;

import app.authentication.steps.AuthFlowIdImpl;
import app.autherror.AuthError;
import auth.biometric.StartBiometricAuthResponseV2;

/**
 * Starts a biometric auth step. Its error handling matches BiometricAuthFinisher, so the two
 * should be kept in step.
 */
public final class BiometricAuthStarter {

    public final MwsRequestHandler apiClient;
    public final StartBiometricAuthCall startCall;

    public BiometricAuthStarter(final MwsRequestHandler apiClient, final StartBiometricAuthCall startCall) {
        this.apiClient = apiClient;
        this.startCall = startCall;
    }


    /**
     * Each response field goes through CardParser.checkNotNull under its own name. The fields are then passed on in
     * the same order: request id, both challenges, original request id, use case.
     */
    public static StartBiometricAuthResponseV2 mapResponse(final StartBiometricAuthCall.ResponseBody responseBody) throws ApiException {
        final String requestId = responseBody.getRequestId();
        CardParser.checkNotNull(requestId, "requestId");
        final String appInstanceChallenge = responseBody.getAppInstanceChallenge();
        CardParser.checkNotNull(appInstanceChallenge, "appInstanceChallenge");
        final String biometricChallenge = responseBody.getBiometricChallenge();
        CardParser.checkNotNull(biometricChallenge, "biometricChallenge");
        final String originalRequestId = responseBody.getOriginalRequestId();
        CardParser.checkNotNull(originalRequestId, "originalRequestId");
        final String originalUseCase = responseBody.getOriginalUseCase();
        CardParser.checkNotNull(originalUseCase, "originalUseCase");
        return new StartBiometricAuthResponseV2(
                requestId,
                appInstanceChallenge,
                biometricChallenge,
                originalRequestId,
                originalUseCase
        );
    }


    /**
     * Starts biometric authentication.
     *
     * @param authFlowId The auth flow id
     * @return Returns the response object.
     */
    public final StartBiometricAuthResponseV2 startBiometricAuth(final AuthFlowIdImpl authFlowId) throws Exception {
        // ApiException propagates through the throws clause. The caught exception is rethrown,
        // possibly wrapped, and never swallowed.
        try {
            // keeps the checked catch valid for a callee that does not declare it
            if (false) {
                throw (ApiException) null;
            }
            final StartBiometricAuthCall.RequestBody body = new StartBiometricAuthCall.RequestBody(authFlowId);
            // The payload is cast to the response body type. A different payload type fails with
            // ClassCastException.
            return mapResponse((StartBiometricAuthCall.ResponseBody) apiClient.execute(body, () -> startCall.startBiometricAuth(body)).body);
        } catch (final ApiException e) {
            ApiException error = e;
            // rejected biometrics are reported with a dedicated auth error
            switch (error.error.getCode()) {
                // Codes 7351, 7352 and 7353 become AuthError 105011 with the original as cause.
                // All other codes pass through unchanged.
                case 7351:
                case 7352:
                case 7353: {
                    final ErrorBuilder builder = ApiException.builder(AuthError.fromCode(105011));
                    builder.message = "Biometrics can\u00b4t be used anymore, as they are no longer accepted.";
                    builder.cause = error;
                    error = builder.build();
                    break;
                }
                default:
                    break;
            }
            throw error;
        }
    }
}
