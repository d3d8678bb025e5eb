package androidx.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.lang.reflect.Method;

/**
 * Stand-in for biometric's API 29 helpers under the name the app calls them (R8-merged; the
 * library's class is private): the framework manager, its status, and its hidden
 * canAuthenticate(CryptoObject), null where the platform lacks it.
 */
public final class n_2 {
    private n_2() {
    }

    public static int a(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }

    public static BiometricManager b(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static Method c() {
        try {
            return BiometricManager.class.getMethod("canAuthenticate", BiometricPrompt.CryptoObject.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
