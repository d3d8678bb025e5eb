package androidx.biometric;

import android.hardware.biometrics.BiometricManager;

/** Stand-in for biometric's API 30 helper under the name the app calls it (R8-merged; the library's class is private). */
public final class o_2 {
    private o_2() {
    }

    public static int a(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
