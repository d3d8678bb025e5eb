package androidx.biometric;

import android.hardware.biometrics.BiometricPrompt;

/** Accessor for biometric's package-private CryptoObjectUtils (cryptoobjects.ArgumentChecks). */
public final class CryptoObjectAccess {
    private CryptoObjectAccess() {
    }

    public static androidx.biometric.BiometricPrompt.CryptoObject createFake() {
        return CryptoObjectUtils.createFakeCryptoObject();
    }

    public static BiometricPrompt.CryptoObject wrap(androidx.biometric.BiometricPrompt.CryptoObject cryptoObject) {
        return CryptoObjectUtils.wrapForBiometricPrompt(cryptoObject);
    }
}
