/*
 * Reports the outcome for a java.security.Signature with its AuthContext, either as an int result
 * code or as a string reason.
 */
package app.callbacks5;

import java.security.Signature;

import auth.AuthContext;

public interface SignatureCallback {
    void onSignatureResult(int resultCode, Signature signature, AuthContext authContext);
    void onSignatureFailure(String reason, Signature signature, AuthContext authContext);
}
