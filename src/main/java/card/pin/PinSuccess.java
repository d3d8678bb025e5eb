/*
 * Outcome of a PIN call that returned a JWS response. CardPinFetcher later decrypts
 * securedResponseJwt with the challenge and ephemeral key of the request that produced it.
 */
package card.pin;

import format.MessageFormatter;

import crypto.support.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PinSuccess extends CryptoUtils {
    public final String securedResponseJwt;

    public PinSuccess(String securedResponseJwt) {
        this.securedResponseJwt = securedResponseJwt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PinSuccess)) {
            return false;
        }
        PinSuccess other = (PinSuccess) o;
        if (!Intrinsics.areEqual(this.securedResponseJwt, other.securedResponseJwt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the response string; a null string would make this
        // throw.
        return this.securedResponseJwt.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendTail(new StringBuilder("Success(securedResponseJwt="), this.securedResponseJwt, ")");
    }
}
