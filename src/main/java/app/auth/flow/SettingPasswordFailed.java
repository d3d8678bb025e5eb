/*
 * SetupResult case wrapping the ApiException from setting a password; equals compares the wrapped
 * exceptions null-safely, and the hash and text form come from the same exception.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class SettingPasswordFailed extends SetupResult {
    public final ApiException exception;

    public SettingPasswordFailed(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingPasswordFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((SettingPasswordFailed) other).exception);
    }

    public int hashCode() {
        // Throws NullPointerException for a null exception.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "SettingPasswordFailed(exception=" + this.exception + ")";
        return str;
    }
}
