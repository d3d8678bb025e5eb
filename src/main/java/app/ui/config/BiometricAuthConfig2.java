/*
 * Value object that pairs a biometric prompt message with the dialog config shown when local
 * authentication is unavailable. Equality and hashing follow both fields.
 */
package app.ui.config;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthConfig2 implements ScreenConfig {
    public final StringConfig biometricAuthMessage;
    public final LocalAuthenticationNotAvailableDialogConfig localAuthenticationNotAvailableDialogConfig;

    public BiometricAuthConfig2(StringConfig biometricAuthMessage, LocalAuthenticationNotAvailableDialogConfig localAuthenticationNotAvailableDialogConfig) {
        this.biometricAuthMessage = biometricAuthMessage;
        this.localAuthenticationNotAvailableDialogConfig = localAuthenticationNotAvailableDialogConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BiometricAuthConfig2)) return false;
        final BiometricAuthConfig2 other = (BiometricAuthConfig2) obj;
        // areEqual treats two nulls as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(this.biometricAuthMessage, other.biometricAuthMessage))
            return false;
        if (!Intrinsics.areEqual(this.localAuthenticationNotAvailableDialogConfig, other.localAuthenticationNotAvailableDialogConfig))
            return false;
        return true;
    }

    public final int hashCode() {
        // Both fields must be non-null here. With a message hash of a and a dialog hash of b, the
        // result is a*31 + b.
        int h = biometricAuthMessage.hashCode();
        h = h * 31 + localAuthenticationNotAvailableDialogConfig.hashCode();
        return h;
    }

    public final String toString() {
        // The text starts with Enabled rather than the class name, so logs show the value under
        // that label.
        return "Enabled(biometricAuthMessage=" + biometricAuthMessage + ", localAuthenticationNotAvailableDialogConfig=" + localAuthenticationNotAvailableDialogConfig + ")";
    }
}
