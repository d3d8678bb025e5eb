package app.callbacks;

import androidx.biometric.BiometricPrompt;

import auth.callback.AuthenticationCallback;

import biometric.SucceededCallback;

/**
 * The success callback of BiometricPrompter's prompt (kind 1): a recognised biometric tells the
 * caller's success callback, without the result.
 */
public final class OnErrorListener implements SucceededCallback {
    public final Object owner;
    public final int kind;

    public OnErrorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        ((AuthenticationCallback) this.owner).successCallback.onSuccess();
    }
}
