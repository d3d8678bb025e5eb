package biometric;

import android.content.res.Resources;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's biometric prompts: a strong biometric, with the system's cancel text on the negative
 * button, whose press reaches the error callback.
 */
public final class PromptInfos {
    private PromptInfos() {
    }

    /** A builder with the prompt's defaults; callers set the title, subtitle and description. */
    public static BiometricPrompt.PromptInfo.Builder newPromptInfo() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setNegativeButtonText(Resources.getSystem().getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    /** Shows the prompt over the activity; the callback runs on the main thread. */
    public static BiometricPrompt authenticate(FragmentActivity activity, BiometricPrompt.PromptInfo promptInfo,
            BiometricPrompt.AuthenticationCallback callback) {
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback);
        prompt.authenticate(promptInfo);
        return prompt;
    }
}
