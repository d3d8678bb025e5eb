/*
 * Forwards a successful biometric authentication from the prompt to the screen's view model as an
 * OnReplacementAuthenticationFinished action. The index chosen at construction decides whether the
 * prompt's result travels with the action.
 */
package app.login.flow;

import biometric.SucceededCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.biometric.BiometricPrompt;

public final class BiometricAuthCallback implements SucceededCallback {
    public final int index;
    public final LoginActivityBase screen;

    public BiometricAuthCallback(LoginActivityBase loginActivityBase, int index) {
        this.index = index;
        this.screen = loginActivityBase;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Index 0 passes the result on, and any other index passes null. handleReplacementAuth
        // uses 0 for a prompt that runs with a cipher and 1 for one without.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "it");
                LoginActivityBase loginActivityBase = this.screen;
                loginActivityBase.getClass();
                loginActivityBase.getViewModel().dispatchAction(new OnReplacementAuthenticationFinished(result));
                break;
            default:
                Intrinsics.checkNotNullParameter(result, "it");
                LoginActivityBase loginActivityBase2 = this.screen;
                loginActivityBase2.getClass();
                loginActivityBase2.getViewModel().dispatchAction(new OnReplacementAuthenticationFinished(null));
                break;
        }
    }
}
