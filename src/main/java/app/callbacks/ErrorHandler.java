package app.callbacks;

import app.launch.AppAccessListener;

import auth.callback.AuthenticationCallback;

import biometric.ErrorCallback;

/**
 * The error callback of BiometricPrompter's prompt (kind 1): any error, the cancel button
 * included, tells the caller's error callback, without the code. Kind 3 returns the app access
 * launch screen to its login form; kinds 5 and 6 (the 3DS auth screen) and kind 2 (the lockscreen
 * step, DravaVelFragment) hand the error to the owner, as do kinds 4, 8 and 10 (the change PIN,
 * card credentials and card PIN screens).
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
        switch (this.kind) {
            case 3:
                ((AppAccessListener) this.owner).cancelFlow();
                return;
            case 2:
            case 5:
            case 6:
            case 4:
            case 8:
            case 10:
                ((ErrorCallback) this.owner).onAuthenticationError(errorCode, errString);
                return;
            default:
                ((AuthenticationCallback) this.owner).errorCallback.onError();
        }
    }
}
