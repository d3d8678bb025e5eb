/*
 * Holds an RSA private CRT key as eight BigInteger components and moves it through data streams,
 * writing each component as an unsigned 16-bit length followed by its two's-complement bytes.
 * writeTo emits modulus, privateExponent, exponent, primeP, primeQ, primeExponentP, primeExponentQ
 * and crtCoefficient in that order. readFrom reads eight fields in the same sequence and passes
 * them in that order to RsaPrivateCrtKeyParams. hasKeyMaterial, equals and hashCode all work on
 * the held key object.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class SerializableRsaPrivateCrtKey extends AbstractKeyParameters {
    public RsaPrivateCrtKeyParams key;

    public SerializableRsaPrivateCrtKey() {
        super(0);
        BigInteger bigInteger = BigInteger.ZERO;
        this.key = new RsaPrivateCrtKeyParams(bigInteger, bigInteger, bigInteger, bigInteger, bigInteger, bigInteger, bigInteger, bigInteger);
    }

    @Override
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        // Each field is an unsigned 16-bit length (0 to 65535) followed by that many bytes;
        // readFully throws EOFException if the stream ends early, and a zero length makes new
        // BigInteger(byte[]) throw NumberFormatException.
        byte[] bArr = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr);
        BigInteger bigInteger = new BigInteger(bArr);
        byte[] bArr2 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr2);
        BigInteger bigInteger2 = new BigInteger(bArr2);
        byte[] bArr3 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr3);
        BigInteger bigInteger3 = new BigInteger(bArr3);
        byte[] bArr4 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr4);
        BigInteger bigInteger4 = new BigInteger(bArr4);
        byte[] bArr5 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr5);
        BigInteger bigInteger5 = new BigInteger(bArr5);
        byte[] bArr6 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr6);
        BigInteger bigInteger6 = new BigInteger(bArr6);
        byte[] bArr7 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr7);
        BigInteger bigInteger7 = new BigInteger(bArr7);
        byte[] bArr8 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr8);
        // The key is replaced only after all eight fields are read, so a failed read leaves the
        // previous key in place.
        this.key = new RsaPrivateCrtKeyParams(bigInteger, bigInteger2, bigInteger3, bigInteger4, bigInteger5, bigInteger6, bigInteger7, new BigInteger(bArr8));
    }

    @Override
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        // toByteArray includes a sign byte: a positive 2048-bit modulus with its top bit set
        // yields 257 bytes, written as the prefix 0x0101 followed by those bytes.
        byte[] byteArray = this.key.modulus.toByteArray();
        // writeShort keeps only the low 16 bits of the length, so each component must encode in at
        // most 65535 bytes for readFrom to read it back.
        dataOutputStream.writeShort(byteArray.length);
        dataOutputStream.write(byteArray);
        byte[] byteArray2 = this.key.privateExponent.toByteArray();
        dataOutputStream.writeShort(byteArray2.length);
        dataOutputStream.write(byteArray2);
        byte[] byteArray3 = this.key.exponent.toByteArray();
        dataOutputStream.writeShort(byteArray3.length);
        dataOutputStream.write(byteArray3);
        byte[] byteArray4 = this.key.primeP.toByteArray();
        dataOutputStream.writeShort(byteArray4.length);
        dataOutputStream.write(byteArray4);
        byte[] byteArray5 = this.key.primeQ.toByteArray();
        dataOutputStream.writeShort(byteArray5.length);
        dataOutputStream.write(byteArray5);
        byte[] byteArray6 = this.key.primeExponentP.toByteArray();
        dataOutputStream.writeShort(byteArray6.length);
        dataOutputStream.write(byteArray6);
        byte[] byteArray7 = this.key.primeExponentQ.toByteArray();
        dataOutputStream.writeShort(byteArray7.length);
        dataOutputStream.write(byteArray7);
        byte[] byteArray8 = this.key.crtCoefficient.toByteArray();
        dataOutputStream.writeShort(byteArray8.length);
        dataOutputStream.write(byteArray8);
    }

    @Override
    public final boolean hasKeyMaterial() {
        RsaPrivateCrtKeyParams rsaPrivateCrtKeyParams = this.key;
        // True only when the key is non-null and none of its eight components equals zero.
        return (rsaPrivateCrtKeyParams == null || BigInteger.ZERO.equals(rsaPrivateCrtKeyParams.exponent) || BigInteger.ZERO.equals(this.key.modulus) || BigInteger.ZERO.equals(this.key.privateExponent) || BigInteger.ZERO.equals(this.key.primeP) || BigInteger.ZERO.equals(this.key.primeQ) || BigInteger.ZERO.equals(this.key.primeExponentP) || BigInteger.ZERO.equals(this.key.primeExponentQ) || BigInteger.ZERO.equals(this.key.crtCoefficient)) ? false : true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SerializableRsaPrivateCrtKey serializableRsaPrivateCrtKey = (SerializableRsaPrivateCrtKey) obj;
        RsaPrivateCrtKeyParams rsaPrivateCrtKeyParams = this.key;
        RsaPrivateCrtKeyParams rsaPrivateCrtKeyParams2 = serializableRsaPrivateCrtKey.key;
        // Two keys are equal when they are the same reference, or both are non-null with matching
        // isPrivate, modulus, primes, prime exponents and CRT coefficient; exponent and
        // privateExponent are not compared.
        return rsaPrivateCrtKeyParams == rsaPrivateCrtKeyParams2 || (rsaPrivateCrtKeyParams != null && rsaPrivateCrtKeyParams2 != null && rsaPrivateCrtKeyParams.isPrivate == rsaPrivateCrtKeyParams2.isPrivate && rsaPrivateCrtKeyParams.modulus.equals(rsaPrivateCrtKeyParams2.modulus) && this.key.primeP.equals(serializableRsaPrivateCrtKey.key.primeP) && this.key.primeQ.equals(serializableRsaPrivateCrtKey.key.primeQ) && this.key.primeExponentP.equals(serializableRsaPrivateCrtKey.key.primeExponentP) && this.key.primeExponentQ.equals(serializableRsaPrivateCrtKey.key.primeExponentQ) && this.key.crtCoefficient.equals(serializableRsaPrivateCrtKey.key.crtCoefficient));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        RsaPrivateCrtKeyParams rsaPrivateCrtKeyParams = this.key;
        // A null key hashes to 395; otherwise the result is the key's own hashCode plus 395, and
        // the multiply by 1 leaves it unchanged.
        return ((rsaPrivateCrtKeyParams != null ? rsaPrivateCrtKeyParams.hashCode() : 0) + 395) * 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SerializableRSAPrivateCrtKeyParameters{rSAPrivateCrtKeyParameters=" + this.key + '}';
    }
}
