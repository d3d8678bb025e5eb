/*
 * Value holder that pairs a message string config with a LocalAuthNotAvailableDialogConfig.
 * CardPinFactory reads it from the screen config as localAuthentication. equals, hashCode and
 * toString cover both fields, and hashCode and toString also include a constant false flag that no
 * field backs.
 */
package app.flow4;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class BiometricAuthEnabledConfig {
    public final StringConfig biometricAuthMessage;
    public final LocalAuthNotAvailableDialogConfig localAuthenticationNotAvailableDialogConfig;

    public BiometricAuthEnabledConfig(StringConfig biometricAuthMessage, LocalAuthNotAvailableDialogConfig localAuthenticationNotAvailableDialogConfig) {
        this.biometricAuthMessage = biometricAuthMessage;
        this.localAuthenticationNotAvailableDialogConfig = localAuthenticationNotAvailableDialogConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiometricAuthEnabledConfig)) {
            return false;
        }
        BiometricAuthEnabledConfig biometricAuthEnabledConfig = (BiometricAuthEnabledConfig) other;
        // Uses plain equals rather than Intrinsics.areEqual, so both fields of this instance must
        // be non-null.
        if (!this.biometricAuthMessage.equals(biometricAuthEnabledConfig.biometricAuthMessage)) {
            return false;
        }
        if (!this.localAuthenticationNotAvailableDialogConfig.equals(biometricAuthEnabledConfig.localAuthenticationNotAvailableDialogConfig)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is ((message * 31) + dialog) * 31 + Boolean.hashCode(false), and false hashes to
     * 1237. For example, a message hash of 1 and a dialog hash of 2 give (31 + 2) * 31 + 1237 =
     * 2260.
     */
    @Override
    public int hashCode() {
        // PIN fallback is always disabled
        return Boolean.hashCode(false) + ((this.localAuthenticationNotAvailableDialogConfig.hashCode() + (this.biometricAuthMessage.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Enabled(biometricAuthMessage=" + this.biometricAuthMessage + ", localAuthenticationNotAvailableDialogConfig=" + this.localAuthenticationNotAvailableDialogConfig + ", isPinFallbackEnabled=false)";
    }
}
