package cryptoobjects;

import android.hardware.biometrics.BiometricPrompt;

import androidx.biometric.CryptoObjectAccess;

/** The crypto object that TpmwIdentityAdapter's API 29 check hands the framework. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** A crypto object of a throwaway key, or null where none can be made. */
    public static androidx.biometric.BiometricPrompt.CryptoObject createCryptoObject() {
        return CryptoObjectAccess.createFake();
    }

    /** The framework's form of the given crypto object, or null for null. */
    public static BiometricPrompt.CryptoObject wrapCryptoObject(androidx.biometric.BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject == null ? null : CryptoObjectAccess.wrap(cryptoObject);
    }
}
