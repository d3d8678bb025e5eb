/*
 * Adapts one of two validation methods of a BiometricSettingsFragment to ValidationFunction, with
 * kind 0 standing for username and any other kind for password. isNonEmpty answers from the
 * input's length alone. getFunctionDelegate builds a bound reference to validateUsername or
 * validatePassword on target, and equals and hashCode both derive from that reference, so two
 * adapters compare by the method they stand for.
 */
package app.auth.passwordcheck;

import app.event.ValidationFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FieldValidator implements ValidationFunction, FunctionAdapter {

    public final int kind;
    public final BiometricSettingsFragment target;

    public FieldValidator(BiometricSettingsFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Username (kind 0) and password are only required to be non-empty.
    @Override
    public final boolean isNonEmpty(String str) {
        switch (kind) {
            case 0:
                // An empty string gives false and "a" gives true; a null str throws
                // NullPointerException.
                return str.length() > 0;
            default:
                return str.length() > 0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // The other object must implement both interfaces, and then the getFunctionDelegate() references are
                // compared.
                if (!(obj instanceof ValidationFunction) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof ValidationFunction) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hashes getFunctionDelegate(), which keeps hashCode consistent with equals.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                // A fresh FunctionReferenceImpl is built on each call. Kotlin callable references
                // compare by owner class, name, signature and bound receiver, so two adapters of
                // the same kind over the same target are equal and hash alike.
                return new FunctionReferenceImpl(1, target, BiometricSettingsFragment.class, "validateUsername", "validateUsername(Ljava/lang/String;)Z", 0);
            default:
                return new FunctionReferenceImpl(1, target, BiometricSettingsFragment.class, "validatePassword", "validatePassword(Ljava/lang/String;)Z", 0);
        }
    }
}
