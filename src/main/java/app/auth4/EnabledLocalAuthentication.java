/*
 * Value holding the local-authentication texts: the biometric prompt message and a
 * LocalAuthenticationNotAvailableDialogConfig.
 */
package app.auth4;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class EnabledLocalAuthentication implements BufferOwner {
    public final StringConfig biometricAuthMessage;
    public final LocalAuthenticationNotAvailableDialogConfig notAvailableDialogConfig;

    public EnabledLocalAuthentication(StringConfig biometricAuthMessage, LocalAuthenticationNotAvailableDialogConfig notAvailableDialogConfig) {
        this.biometricAuthMessage = biometricAuthMessage;
        this.notAvailableDialogConfig = notAvailableDialogConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledLocalAuthentication)) {
            return false;
        }
        EnabledLocalAuthentication enabledLocalAuthentication = (EnabledLocalAuthentication) other;
        return this.biometricAuthMessage.equals(enabledLocalAuthentication.biometricAuthMessage) && this.notAvailableDialogConfig.equals(enabledLocalAuthentication.notAvailableDialogConfig);
    }

    @Override
    public final int hashCode() {
        // The PIN fallback flag is fixed at false, not stored: Boolean.hashCode(false) is the
        // constant 1237, so the hash is (messageHash * 31 + dialogHash) * 31 + 1237 and only the
        // two fields vary it.
        return Boolean.hashCode(false) + ((this.notAvailableDialogConfig.hashCode() + (this.biometricAuthMessage.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label localAuthenticationNotAvailableDialogConfig and the fixed
        // isPinFallbackEnabled=false differ from the stored field set.
        return "Enabled(biometricAuthMessage=" + this.biometricAuthMessage + ", localAuthenticationNotAvailableDialogConfig=" + this.notAvailableDialogConfig + ", isPinFallbackEnabled=false)";
    }
}
