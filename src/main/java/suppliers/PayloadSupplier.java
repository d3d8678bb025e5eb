package suppliers;

import app.auth.biometric.BiometricAuthCallback;
import app.auth.lockscreen.LockscreenCallback;

/**
 * Supplies the payload that a key signs with its challenge (SigningKeyProvider.get): the biometric
 * and lockscreen callbacks that the auth module hands in (MultiPurposeHandler variants 25 to 27).
 */
public interface PayloadSupplier extends BiometricAuthCallback, LockscreenCallback {
}
