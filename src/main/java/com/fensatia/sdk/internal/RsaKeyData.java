/*
 * Holds an RSA modulus and its public and private exponents in final fields, with equality and
 * hashing over all three. The constructor takes the exponents before the modulus and does not use
 * its fourth argument.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public final class RsaKeyData implements OptionalMarker {
    public final BigInteger modulus;
    public final BigInteger publicExponent;
    public final BigInteger privateExponent;

    public RsaKeyData(BigInteger publicExp, BigInteger privateExp, BigInteger mod, BytesKey unused) {
        this.modulus = mod;
        this.publicExponent = publicExp;
        this.privateExponent = privateExp;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof RsaKeyData)) {
            return false;
        }
        RsaKeyData other = (RsaKeyData) obj;
        return other.publicExponent.equals(this.publicExponent) && other.privateExponent.equals(this.privateExponent) && other.modulus.equals(this.modulus);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the XOR of the three field hashes. Objects that are equal get equal hashes,
        // because equals compares the same three fields.
        return this.publicExponent.hashCode() ^ this.privateExponent.hashCode() ^ this.modulus.hashCode();
    }
}
