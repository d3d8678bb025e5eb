package app.callbacks;

import auth.callback.AuthenticationCallback;

import biometric.ErrorCallback;

/**
 * The error callback of BiometricPrompter's prompt (kind 1): any error, the cancel button
 * included, tells the caller's error callback, without the code.
 */
public final class ErrorHandler implements ErrorCallback {
    public final Object owner;
    public final int kind;

    public ErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        ((AuthenticationCallback) this.owner).errorCallback.onError();
    }
}
