package auth.callback;

import app.callbacks.ErrorHandler;
import app.callbacks.OnErrorListener;
import app.prompt.CipherState;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.t_2;

import biometric.AuthenticationCallbackAdapter;
import biometric.Builder;

import com.google.common.base.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BiometricPrompter {

    public static final Logger logger = LoggerFactory.getLogger(BiometricPrompter.class);

    /**
     * Returns whatever CipherState.authenticate produces for this prompt.
     */
    public static BiometricPrompt authenticate(AppCompatActivity activity, String title, AuthenticationCallback authenticationCallback) {
        t_2 builder = CipherState.newPromptInfo();
        builder.a = title;
        builder.c = null;
        t_2 build = builder.a();

        // The adapter keeps only the application context; the activity itself goes to
        // CipherState.authenticate.
        Builder builder2 = AuthenticationCallbackAdapter.builder(activity);
        builder2.succeededCallback = Optional.of(new OnErrorListener(authenticationCallback, 1));
        builder2.errorCallback = Optional.of(new ErrorHandler(authenticationCallback, 1));
        // No failed callback is set, so the adapter's onReset does nothing for this prompt.
        AuthenticationCallbackAdapter build2 = builder2.build();
        BiometricPrompt prompt = CipherState.authenticate(activity, build, build2);
        return prompt;
    }
}
