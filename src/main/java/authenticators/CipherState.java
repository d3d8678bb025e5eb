package authenticators;

import androidx.biometric.BiometricManager;

/** Reads a set of allowed authenticators (BiometricManager.Authenticators bits). */
public final class CipherState {
    private CipherState() {
    }

    /** Whether the set allows the device PIN, pattern or password. */
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
    }
}
