/*
 * Value object holding a message, which may be null, and a required java.security.Signature.
 * Equality, hashing and the text form all use both fields.
 */
package app.threeds.biometric;

import java.security.Signature;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsBiometricAuthRequest {
    public final String message;
    public final Signature signature;

    public ThreeDsBiometricAuthRequest(String message, Signature signature) {
        // A null signature throws here at construction; the message is not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.message = message;
        this.signature = signature;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreeDsBiometricAuthRequest)) {
            return false;
        }
        ThreeDsBiometricAuthRequest threeDsBiometricAuthRequest = (ThreeDsBiometricAuthRequest) other;
        String otherMessage = threeDsBiometricAuthRequest.message;
        // Signature does not override equals, so two requests match only when they hold the same
        // Signature object.
        return Intrinsics.areEqual(this.message, otherMessage) && Intrinsics.areEqual(this.signature, threeDsBiometricAuthRequest.signature);
    }

    public final int hashCode() {
        String message = this.message;
        // A null message contributes 0, so the hash is then just the signature's hash; otherwise
        // it is the message hash times 31 plus the signature hash.
        return this.signature.hashCode() + ((message == null ? 0 : message.hashCode()) * 31);
    }

    public final String toString() {
        return "ThreeDsBiometricAuthRequest(message=" + this.message + ", signature=" + this.signature + ")";
    }
}
