/*
 * Holds three BigInteger values compared by value; only privateExponent may be null, since equals
 * and hashCode dereference publicExponent and modulus directly.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public final class KeyPairParams implements OptionalMarker {
    public BigInteger publicExponent;
    public BigInteger privateExponent;
    public BigInteger modulus;

    public KeyPairParams() {};

    @Override
    public final boolean equals(Object that) {
        if (!(that instanceof KeyPairParams)) return false;
        else {
            KeyPairParams other = (KeyPairParams) that;
            // Two null private exponents count as equal; a null on only one side makes the objects
            // unequal.
            if (this.privateExponent != null) {
                if (!this.privateExponent.equals(other.privateExponent)) return false;
            } else if (other.privateExponent != null) return false;
            return other.publicExponent.equals(this.publicExponent) && other.modulus.equals(this.modulus);
        }
    }

    @Override
    public final int hashCode() {
        // A null private exponent contributes 0 to the XOR.
        return (this.publicExponent.hashCode() ^ this.modulus.hashCode() ^ 
                (this.privateExponent == null ? 0 : this.privateExponent.hashCode()));
    }
}
