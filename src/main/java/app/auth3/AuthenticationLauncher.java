/*
 * Starts and cancels a biometric authentication prompt on behalf of a presenter, keeping the
 * presenter, the activity and the live prompt in fields. onRequest always calls onStart first, so
 * any earlier prompt is cancelled and the old references are dropped before new ones are stored.
 * The mode given at construction picks how the prompt is built. Mode 0 uses a callback adapter,
 * prompt info and PromptInfos. Any other mode uses AuthenticationCallback with BiometricPrompter
 * and a different title. Both paths report the outcome back to the same presenter.
 */
package app.auth3;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;

import app.authentication.launch.AuthLaunchCallbacks;
import app.core3.AppHelpers;
import app.observer.AbstractObservable;
import auth.callback.AuthenticationCallback;
import auth.callback.BiometricPrompter;
import biometric.AuthenticationCallbackAdapter;
import biometric.Builder;
import app.callbacks.ErrorHandler;
import app.callbacks.OnErrorListener;
import biometric.PromptInfos;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchAppAccessPresenter;

public final class AuthenticationLauncher extends AbstractObservable<LaunchAppAccessPresenter> {
    /**
     * The prompt currently shown, or null when none is active; onStart cancels it and sets it back
     * to null.
     */
    public BiometricPrompt prompt;
    /**
     * Fixed at construction; 0 selects the PromptInfos path in onRequest, and every other value
     * selects the BiometricPrompter path.
     */
    public final int mode;

    public AuthenticationLauncher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onStart() {
        // Every mode runs the same cleanup, so calling this twice in a row is harmless: the second
        // call finds no prompt to cancel.
        switch (mode) {
            case 0: {
                observers = null;
                resource = null;
                BiometricPrompt promptObj = this.prompt;
                if (promptObj != null) {
                    promptObj.cancelAuthentication();
                    this.prompt = null;
                }
                break;
            }
            default: {
                observers = null;
                resource = null;
                BiometricPrompt promptObj = this.prompt;
                if (promptObj != null) {
                    promptObj.cancelAuthentication();
                    this.prompt = null;
                }
                break;
            }
        }
    }

    @Override
    public final void onRequest(LaunchAppAccessPresenter observer, AppCompatActivity resource) {
        switch (mode) {
            case 0: {
                // Clearing first guarantees at most one prompt per launcher.
                onStart();
                observers = observer;
                this.resource = resource;
                Builder callbackBuilder =
                        AuthenticationCallbackAdapter.builder(resource.getApplicationContext());
                // Both callbacks wrap the same observer, so success and error both reach the
                // presenter that started the request.
                callbackBuilder.succeededCallback = Optional.of(new OnErrorListener(observer, 3));
                callbackBuilder.errorCallback = Optional.of(new ErrorHandler(observer, 3));
                AuthenticationCallbackAdapter callback = callbackBuilder.build();

                BiometricPrompt.PromptInfo.Builder promptInfoBuilder = PromptInfos.newPromptInfo();
                String biometricAuthTitle =
                        AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_biometricAuthTitle);
                promptInfoBuilder.setTitle(biometricAuthTitle);
                BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();
                // Keeps the returned prompt so a later onStart can cancel it.
                this.prompt =
                        PromptInfos.authenticate((AppCompatActivity) this.resource, promptInfo, callback);
                break;
            }

            default: {
                onStart();
                observers = observer;
                this.resource = resource;
                AuthLaunchCallbacks successCallback = new AuthLaunchCallbacks(observer);
                AuthLaunchCallbacks errorCallback = new AuthLaunchCallbacks(observer);
                AuthenticationCallback callback = new AuthenticationCallback(successCallback, errorCallback);
                String dravaVelTitle =
                        AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_dravaVelTitle);
                // The returned prompt is kept for cancellation, as in mode 0.
                this.prompt = BiometricPrompter.authenticate((AppCompatActivity) this.resource,
                                dravaVelTitle, callback);
                break;
            }
        }
    }
}
