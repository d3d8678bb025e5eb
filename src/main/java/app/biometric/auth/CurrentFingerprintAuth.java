/*
 * Value holder that pairs a message with the java.security.Signature and the AuthContext of one
 * fingerprint authentication. Only signature is checked at construction, and equality, hashing and
 * toString cover all three fields.
 */
package app.biometric.auth;

import java.security.Signature;

import auth.AuthContext;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentFingerprintAuth {
    public final String message;
    public final Signature signature;
    public final AuthContext callback;

    public CurrentFingerprintAuth(String message, Signature signature, AuthContext callback) {
        // Fails at once on a null signature; message and callback are stored without checks.
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.message = message;
        this.signature = signature;
        this.callback = callback;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentFingerprintAuth)) {
            return false;
        }
        CurrentFingerprintAuth auth = (CurrentFingerprintAuth) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null message or
        // callback.
        return Intrinsics.areEqual(this.message, auth.message) && Intrinsics.areEqual(this.signature, auth.signature) && Intrinsics.areEqual(this.callback, auth.callback);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination in field order, with a null message counting as
        // 0.
        return (((this.message == null ? 0 : this.message.hashCode()) * 31) + this.signature.hashCode()) * 31 + this.callback.hashCode();
    }

    public String toString() {
        return "CurrentFingerprintAuth(message=" + this.message + ", signature=" + this.signature + ", callback=" + this.callback + ")";
    }
}
