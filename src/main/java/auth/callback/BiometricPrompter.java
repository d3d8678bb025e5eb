/*
 * Shows a biometric prompt over an activity and routes its success and error outcomes to the two
 * callbacks of an AuthenticationCallback.
 */
package auth.callback;

import app.callbacks.ErrorHandler;
import app.callbacks.OnErrorListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;

import biometric.AuthenticationCallbackAdapter;
import biometric.Builder;
import biometric.PromptInfos;

import com.google.common.base.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BiometricPrompter {

    public static final Logger logger = LoggerFactory.getLogger(BiometricPrompter.class);

    /**
     * Returns the prompt that PromptInfos.authenticate shows.
     */
    public static BiometricPrompt authenticate(AppCompatActivity activity, String title, AuthenticationCallback authenticationCallback) {
        BiometricPrompt.PromptInfo.Builder builder = PromptInfos.newPromptInfo();
        builder.setTitle(title);
        // The prompt gets a title and no description.
        builder.setDescription(null);
        BiometricPrompt.PromptInfo build = builder.build();

        // The adapter keeps only the application context; the activity itself goes to
        // PromptInfos.authenticate.
        Builder builder2 = AuthenticationCallbackAdapter.builder(activity);
        // Both listeners wrap the same AuthenticationCallback. failedCallback stays absent from
        // builder(), so failed attempts that are not errors reach no callback from this adapter.
        builder2.succeededCallback = Optional.of(new OnErrorListener(authenticationCallback, 1));
        builder2.errorCallback = Optional.of(new ErrorHandler(authenticationCallback, 1));
        AuthenticationCallbackAdapter build2 = builder2.build();
        BiometricPrompt prompt = PromptInfos.authenticate(activity, build, build2);
        return prompt;
    }
}
