package app.auth.passwordcheck;

import app.event.ValidationFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one of two BiometricSettingsFragment validation methods, picked by kind: 0 is
 * validateUsername, and any other value is validatePassword.
 */
public final class FieldValidator implements ValidationFunction, sm.h_2 {

    public final int kind;
    public final BiometricSettingsFragment target;

    public FieldValidator(BiometricSettingsFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Username (kind 0) and password are only required to be non-empty.
    @Override
    public final boolean isNonEmpty(String str) {
        // Both kinds run the same check, and str must not be null because length() is called on
        // it.
        switch (kind) {
            case 0:
                return str.length() > 0;
            default:
                return str.length() > 0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // The other object must implement both interfaces, and then the b() references are
                // compared.
                if (!(obj instanceof ValidationFunction) || !(obj instanceof sm.h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(b(), ((sm.h_2) obj).b());
            default:
                if (!(obj instanceof ValidationFunction) || !(obj instanceof sm.h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(b(), ((sm.h_2) obj).b());
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hashes b(), which keeps hashCode consistent with equals.
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }

    @Override
    public final Zl.p_2 b() {
        switch (kind) {
            case 0:
                return new sm.j(1, target, BiometricSettingsFragment.class, "validateUsername", "validateUsername(Ljava/lang/String;)Z", 0);
            default:
                return new sm.j(1, target, BiometricSettingsFragment.class, "validatePassword", "validatePassword(Ljava/lang/String;)Z", 0);
        }
    }
}
