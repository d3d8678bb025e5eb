/*
 * Receives the AuthenticationResult forwarded by
 * AuthenticationCallbackAdapter.onAuthenticationCallback.
 */
package biometric;

import androidx.biometric.BiometricPrompt;

public interface SucceededCallback {
    void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result);
}
