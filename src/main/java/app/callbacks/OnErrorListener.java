package app.callbacks;

import androidx.biometric.BiometricPrompt;

import app.launch.AppAccessListener;

import auth.callback.AuthenticationCallback;

import biometric.SucceededCallback;

/**
 * The success callback of BiometricPrompter's prompt (kind 1): a recognised biometric tells the
 * caller's success callback, without the result. Kind 3 finishes the app access launch screen;
 * kinds 5 and 6 (the 3DS auth screen) hand the result to the owner, which uses the unlocked signature;
 * kind 2 hands it to the lockscreen step (DravaVelFragment); kinds 4, 8 and 10 to the change PIN,
 * card credentials and card PIN screens.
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
        switch (this.kind) {
            case 3:
                ((AppAccessListener) this.owner).finishWithSuccess();
                return;
            case 2:
            case 5:
            case 6:
            case 4:
            case 8:
            case 10:
                ((SucceededCallback) this.owner).onAuthenticationSucceeded(result);
                return;
            default:
                ((AuthenticationCallback) this.owner).successCallback.onSuccess();
        }
    }
}
