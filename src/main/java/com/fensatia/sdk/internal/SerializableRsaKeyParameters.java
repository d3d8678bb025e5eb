/*
 * Wraps an RSA key, given as a private flag, a modulus and an exponent, so it can be written to
 * and read back from a data stream. The stream format is the flag, then for each number an
 * unsigned 16-bit length followed by its two's-complement bytes, modulus first. readFrom must read
 * in the same order that writeTo writes. equals compares these three parts directly, while
 * hashCode delegates to the wrapped key.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class SerializableRsaKeyParameters
    extends AbstractKeyParameters {
    public RsaKey keyParams;

    /**
     * Reads the RSA key parameters from an input stream.
     *
     * @param in the input stream
     * @throws IOException If I/O error occurs
     */
    @Override
    public void readFrom(DataInputStream in)
        throws IOException
    {
        // readFrom replaces keyParams with a new key built from the stream.
        boolean isPrivate = in.readBoolean();

        byte[] buffer = new byte[in.readUnsignedShort()];
        in.readFully(buffer);
        BigInteger modulus = new BigInteger(buffer);

        buffer = new byte[in.readUnsignedShort()];
        in.readFully(buffer);
        BigInteger exponent = new BigInteger(buffer);

        keyParams = new RsaKey(isPrivate, modulus, exponent);
    }

    /**
     * Writes the RSA key parameters into an output stream.
     *
     * @param out the output stream
     * @throws IOException If I/O error occurs
     */
    @Override
    public void writeTo(DataOutputStream out)
        throws IOException
    {
        out.writeBoolean(keyParams.isPrivate);

        byte[] buffer = keyParams.modulus.toByteArray();
        // writeShort keeps only the low 16 bits of the length. Each number's byte form must
        // therefore be at most 65535 bytes to read back correctly. writeTo also needs keyParams to
        // be set.
        out.writeShort(buffer.length);
        out.write(buffer);

        buffer = keyParams.exponent.toByteArray();
        out.writeShort(buffer.length);
        out.write(buffer);
    }

    @Override
    public boolean hasKeyMaterial() {
        // A missing key, or a zero modulus or exponent, counts as no key material.
        return keyParams != null && !(BigInteger.ZERO.equals(keyParams.exponent) || BigInteger.ZERO.equals(keyParams.modulus));
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SerializableRsaKeyParameters other = (SerializableRsaKeyParameters) object;
        RsaKey keyData = keyParams;
        RsaKey otherKeyData = other.keyParams;
        // Two instances that both hold null are equal; one null and one set are not.
        return keyData == otherKeyData ||
            (keyData != null &&
            otherKeyData != null &&
            keyData.isPrivate == otherKeyData.isPrivate &&
            keyData.modulus.equals(otherKeyData.modulus) &&
            keyData.exponent.equals(otherKeyData.exponent));
    }

    @Override
    public int hashCode() {
        int keyDataHashCode = keyParams != null ?
            keyParams.hashCode() : 0;
        // A null key hashes to 395, that is 79 * 5 + 0.
        return 79 * 5 + keyDataHashCode;
    }

    @Override
    public String toString() {
        return "SerializableRSAKeyParameters{" +
            "rSAKeyParameters=" + keyParams +
            '}';
    }

    public SerializableRsaKeyParameters(RsaKey keyParams) {
        super(0);
        this.keyParams = keyParams;
    }

    public SerializableRsaKeyParameters() {
        super(0);
    }

    public SerializableRsaKeyParameters(int i) {
        super(0);
    }
}
