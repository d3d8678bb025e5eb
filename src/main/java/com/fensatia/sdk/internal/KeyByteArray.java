/*
 * Holds raw key bytes and serializes them as an unsigned 16-bit length followed by the bytes, the
 * form writeTo produces and readFrom reads back.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class KeyByteArray extends AbstractKeyParameters {
    public byte[] bytes;

    public KeyByteArray() {
        super(0);
        bytes = new byte[0];
    }

    public KeyByteArray(byte[] bytes) {
        super(0);
        this.bytes = bytes;
    }

    @Override
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        // The length is read as unsigned, so it ranges from 0 to 65535; readFully throws
        // EOFException if the stream ends early.
        byte[] bArr = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bArr);
        this.bytes = bArr;
    }

    @Override
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        byte[] bArr = this.bytes;
        dataOutputStream.writeShort(bArr.length);
        dataOutputStream.write(bArr);
    }

    @Override
    public final boolean hasKeyMaterial() {
        byte[] bArr = this.bytes;
        // Both a null array and an empty array count as having no key material.
        return bArr != null && bArr.length > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (KeyByteArray.class != obj.getClass()) {
            return false;
        }
        // Objects are equal only when the class matches exactly and the byte contents match.
        return ByteUtils.equalsBytes(this.bytes, ((KeyByteArray) obj).bytes);
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this.bytes;
        int i = 0;
        for (int i2 = 0; i2 < bArr.length; i2++) {
            // Each byte is sign-extended and shifted left by its index mod 4; for example, the
            // bytes {1, 2} give 1 + (2 << 1) = 5, so the hash is 586.
            i += bArr[i2] << (i2 % 4);
        }
        return 581 + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("KeyByteArray{bytes=").append(HexCodec2.toHex(this.bytes)).append('}').toString();
    }
}
