/*
 * Result that asks the screen to run the biometric prompt with the held cipher.
 * handleReplacementAuth wraps the cipher in a CryptoObject and forwards the prompt's result
 * through BiometricAuthCallback index 0.
 */
package app.login.flow;

import authresult.ReplacementAuthResult;
import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class ShowBiometricsOnlyResult extends ReplacementAuthResult {
    public final Cipher cipher;

    public ShowBiometricsOnlyResult(Cipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowBiometricsOnlyResult)) {
            return false;
        }
        ShowBiometricsOnlyResult showBiometricsOnlyResult = (ShowBiometricsOnlyResult) other;
        // Cipher does not define value equality, so two results are equal only when they hold the
        // same cipher object.
        if (!Intrinsics.areEqual(this.cipher, showBiometricsOnlyResult.cipher)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cipher.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowBiometricsOnly(cipher=" + this.cipher + ")";
    }
}
