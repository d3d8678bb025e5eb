/*
 * Finishes biometric authentication. finishBiometricAuth null-checks its four arguments, builds a
 * request body from the request id, both signed challenges and the flow id, and runs it through
 * the request handler's executeAuthStep with a lambda that calls the finish endpoint. An
 * ApiException with code 7351, 7352 or 7353 is replaced by a new exception built from AuthError
 * code 105011, with a fixed message and the original as cause. Every other code is rethrown
 * unchanged.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics;

import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStepResult;

import app.autherror.AuthError;

import app.error.ApiException;
import app.error.ErrorBuilder;


import app.mws4.MwsRequestHandler;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthFinisher {

    public final MwsRequestHandler apiClient;
    public final FinishBiometricAuthCall finishCall;

    public BiometricAuthFinisher(final MwsRequestHandler apiClient,
                                 final FinishBiometricAuthCall finishCall) {
        this.apiClient = apiClient;
        this.finishCall = finishCall;
    }

    public final AuthStepResult finishBiometricAuth(
            final AuthFlowIdImpl authFlowId,
            final String requestId,
            final String signedAppInstanceChallenge,
            final String signedBiometricChallenge) throws Exception {

        // All four arguments pass through Intrinsics.checkNotNullParameter before any request body is built.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(signedAppInstanceChallenge, "signedAppInstanceChallenge");
        Intrinsics.checkNotNullParameter(signedBiometricChallenge, "signedBiometricChallenge");
        // The flow id is checked last even though it is the first parameter. If both requestId and
        // authFlowId are null, the failure names requestId.
        Intrinsics.checkNotNullParameter(authFlowId, "authFlowId");

        try {
            // keeps the checked catch valid for a callee that does not declare it
            if (false) {
                throw (ApiException) null;
            }
            final FinishBiometricAuthCall.RequestBody body = new FinishBiometricAuthCall.RequestBody(
                    requestId,
                    signedAppInstanceChallenge,
                    signedBiometricChallenge,
                    authFlowId);
            // ApiException leaves this method through its throws clause.
            return apiClient.executeAuthStep(body, () -> finishCall.finishBiometricAuth(body));
        } catch (final ApiException e) {
            // A mutable copy, so the rethrown exception can be swapped for a wrapped one while e
            // stays as its cause.
            ApiException error = e;
            // rejected biometrics are reported with a dedicated auth error
            switch (error.error.getCode()) {
                case 7351:
                case 7352:
                case 7353: {
                    final ErrorBuilder builder = ApiException.builder(AuthError.fromCode(105011));
                    builder.message = "Biometrics can\u00b4t be used anymore, as they are no longer accepted.";
                    builder.cause = error;
                    // Example: code 7352 leads here and the new exception is thrown, with e as its
                    // cause. Code 7350 takes the default branch, and e itself is rethrown.
                    error = builder.build();
                    break;
                }
                default:
                    break;
            }
            // Rethrown on every path, so an ApiException from the request is never swallowed.
            throw error;
        }
    }
}
