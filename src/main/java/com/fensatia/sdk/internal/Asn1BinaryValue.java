/*
 * Wraps a byte array as a primitive ASN.1 element whose name and string form are the bytes run
 * through AsciiUtil.bytesToLatin1String; equality and hashing follow the array contents, and
 * encoding writes the bytes under tag 26.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class Asn1BinaryValue extends Element implements Named {
	public final byte[] data;

	public Asn1BinaryValue(byte[] bArr) {
		super(0);
		// The array is stored without copying, so later changes by the caller show up in equality,
		// hashing and encoding.
		this.data = bArr;
	}

	@Override
	public final String getName() {
		return AsciiUtil.bytesToLatin1String(this.data);
	}

	@Override
	public final void encode(MessageDispatcher asn1OutputStream, boolean z) {
		asn1OutputStream.writeBytes(26, z, this.data);
	}

	@Override
	public final boolean isConstructed() {
		return false;
	}

	@Override
	public final int hashCode() {
		return DatabaseCodec.hashBytes(this.data);
	}

	@Override
	public final int encodedLength(boolean z) {
		// The length comes from the data length alone, together with the same flag that encode
		// receives.
		return MessageDispatcher.lengthOf(this.data.length, z);
	}

	@Override
	public final boolean asnEquals(Element asn1Object) {
		if (!(asn1Object instanceof Asn1BinaryValue)) {
			return false;
		}
		return Arrays.equals(this.data, ((Asn1BinaryValue) asn1Object).data);
	}

	@Override
	public final String toString() {
		return AsciiUtil.bytesToLatin1String(this.data);
	}
}
