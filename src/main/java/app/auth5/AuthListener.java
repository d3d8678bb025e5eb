/*
 * Declares the nested Callback2 contract, whose five methods report an authentication start, a
 * step response, an auth error, an API failure and a ready Signature.
 */
package app.auth5;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResult;
import app.error.ApiException;

import java.security.Signature;

public interface AuthListener {
    interface Callback2 {
        void onAuthenticationStarted();
        void onAuthResponse(AuthStepResult value);
        void onAuthResult(AuthError value);
        void onAuthError(ApiException value);
        void onSignatureReady(Signature value);
    }
}
