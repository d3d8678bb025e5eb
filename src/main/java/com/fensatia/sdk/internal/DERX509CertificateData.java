/*
 * Holds a certificate as bytes and serialises it as an unsigned 16-bit length followed by the
 * bytes, with readFrom reading back what writeTo writes. Equality, hashing and the hex toString
 * all go by the byte content.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A DER encoded X.509 certificate, serialised with an unsigned short length
 * prefix.
 */
public class DERX509CertificateData extends AbstractKeyParameters
{
    /** Certificate. */
    public byte[] certificate;

    public DERX509CertificateData()
    {
        super(0);
        certificate = new byte[0];
    }

    /**
     * This constructor leaves certificate null, so writeTo and hashCode throw NullPointerException
     * until readFrom or an assignment fills it, and hasKeyMaterial reports false.
     */
    public DERX509CertificateData(int unused)
    {
        super(0);
    }

    //----------------------------------------------------------------------------
    // Serialization
    //----------------------------------------------------------------------------

    @Override
    public void readFrom(final DataInputStream in) throws IOException
    {
        // readUnsignedShort yields a length from 0 to 65535, and readFully throws EOFException if
        // the stream ends before that many bytes arrive.
        final byte[] certBytes = new byte[in.readUnsignedShort()];
        in.readFully(certBytes);
        certificate = certBytes;
    }

    @Override
    public void writeTo(final DataOutputStream out) throws IOException
    {
        final byte[] certBytes = certificate;
        // writeShort keeps only the low 16 bits of the length, so a 70000-byte certificate is
        // given the prefix 4464 (70000 − 65536).
        out.writeShort(certBytes.length);
        out.write(certBytes);
    }

    //----------------------------------------------------------------------------
    // Getters/Setters
    //----------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasKeyMaterial()
    {
        return certificate != null && certificate.length > 0;
    }

    //----------------------------------------------------------------------------
    // Object Overrides
    //----------------------------------------------------------------------------

    @Override
    public boolean equals(final Object other)
    {
        if (other == null)
        {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals an instance
        // of this class.
        if (getClass() != other.getClass())
        {
            return false;
        }
        final DERX509CertificateData that = (DERX509CertificateData) other;
        if (!ByteUtils.equalsBytes(certificate, that.certificate)) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;

        final byte[] certBytes = certificate;
        for (int i = 0; i < certBytes.length; i++)
        {
            // Each byte, sign-extended, is shifted left by its position mod 4 and added to the
            // sum. For bytes {1, 2} this gives 1 + 4 = 5, and adding 581 makes 586.
            result += certBytes[i] << (i % 4);
        }

        return result + 581;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("KeyDERX509Certificate");
        sb.append("{");
        sb.append("certificate=").append(HexCodec2.toHex(certificate));
        sb.append('}');
        return sb.toString();
    }
}
