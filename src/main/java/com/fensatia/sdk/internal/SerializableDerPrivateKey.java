/*
 * Private key held as raw bytes. It is serialized as an unsigned 16-bit length followed by the
 * bytes, and both equality and hashing go by content.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SerializableDerPrivateKey extends AbstractKeyParameters {
	public byte[] data;

	public SerializableDerPrivateKey() {
		super(0);
		this.data = new byte[0];
	}

	@Override
	public final void readFrom(DataInputStream DataInputStream) throws IOException {
		// The length prefix is read as unsigned, 0 to 65535. readFully throws EOFException if the
		// stream ends early.
		byte[] privateKey = new byte[DataInputStream.readUnsignedShort()];
		DataInputStream.readFully(privateKey);
		this.data = privateKey;
	}

	@Override
	public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
		byte[] byteArray = this.data;
		// writeShort keeps only the low 16 bits of the length, so data must stay within 65535
		// bytes to read back the same.
		dataOutputStream.writeShort(byteArray.length);
		dataOutputStream.write(byteArray);
	}

	@Override
	public final boolean hasKeyMaterial() {
		byte[] bytes;
		// Both the empty array set by the no-argument constructor and a null array count as having
		// no key material.
		if ((bytes = this.data) == null || bytes.length <= 0) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (SerializableDerPrivateKey.class != obj.getClass()) {
			return false;
		}
		SerializableDerPrivateKey other = (SerializableDerPrivateKey) obj;
		if (!ByteUtils.equalsBytes(this.data, other.data)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		byte[] byteArray = this.data;
		int hashCode = 0;

		for (int i = 0; i < byteArray.length; i++) {
			// Byte i is shifted by i % 4 bits; for example, {2, 3} adds up to 2 + 6 = 8, giving
			// 103.
			hashCode += byteArray[i] << (i % 4);
		}

		return 95 + hashCode;
	}

	@Override
	public final String toString() {
		return "SerializableDERX509PrivateKey{privateKey=" + HexCodec2.toHex(this.data) + '}';
	}

	/**
	 * Does not set data, so it stays null.
	 */
	public SerializableDerPrivateKey(int i) {
		super(0);
	}
}
