package androidx.biometric;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The device's biometric sensor, for tests: it recognises the user for the prompt that the activity shows. */
public final class BiometricSensor {
    private BiometricSensor() {
    }

    public static void recognise(FragmentActivity activity) {
        BiometricViewModel prompt = new ViewModelProvider(activity).get(BiometricViewModel.class);
        prompt.getClientCallback().onAuthenticationSucceeded(
                new BiometricPrompt.AuthenticationResult(prompt.getCryptoObject(), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
    }

    /** The description of the prompt that the activity shows. */
    public static CharSequence description(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(BiometricViewModel.class).getDescription();
    }
}
