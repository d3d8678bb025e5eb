/*
 * An AppUtils subtype that wraps a BiometricPrompt authentication result, which may be null, with
 * value equality on that result.
 */
package app.login.flow;

import androidx.biometric.BiometricPrompt;
import app.util3.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnReplacementAuthenticationFinished extends AppUtils {
    /**
     * The constructor does not null-check this field. A null result hashes to 0 and equals another
     * null result.
     */
    public final BiometricPrompt.AuthenticationResult authenticationResult;

    public OnReplacementAuthenticationFinished(BiometricPrompt.AuthenticationResult authenticationResult) {
        this.authenticationResult = authenticationResult;
    }

    public final BiometricPrompt.AuthenticationResult getAuthResult() {
        return this.authenticationResult;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnReplacementAuthenticationFinished)) {
            return false;
        }
        // Intrinsics.areEqual hands the comparison of two non-null results to
        // AuthenticationResult's own equals.
        return Intrinsics.areEqual(this.authenticationResult, ((OnReplacementAuthenticationFinished) other).authenticationResult);
    }

    public final int hashCode() {
        BiometricPrompt.AuthenticationResult authenticationResult = this.authenticationResult;
        if (authenticationResult == null) {
            return 0;
        }
        return authenticationResult.hashCode();
    }

    public final String toString() {
        return "OnReplacementAuthenticationFinished(authenticationResult=" + this.authenticationResult + ")";
    }
}
