/*
 * Certificate data from the parent class, paired with a private key. Serialization writes the
 * parent's fields and then the key through TypeRegistry, and reading consumes them in the same
 * order. Key material counts as present when both the parent and the key report it. Equality
 * compares certificate bytes first and then the keys.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class CertificateWithPrivateKey extends DERX509CertificateData {
	/**
	 * Replaced wholesale by readFrom; the no-argument constructor starts it as an empty
	 * SerializableDerPrivateKey.
	 */
	public AbstractKeyParameters privateKey;

	public CertificateWithPrivateKey(byte[] certificate, AbstractKeyParameters privateKey) {
		super(0);
		this.certificate = certificate;
		new SerializableDerPrivateKey();
		this.privateKey = privateKey;
	}

	public CertificateWithPrivateKey() {
		this.privateKey = new SerializableDerPrivateKey();
	}

	@Override
	public final void readFrom(DataInputStream stream) throws IOException {
		super.readFrom(stream);
		// Must mirror writeTo: parent fields first, then the registry-encoded key. The cast fails
		// if the stream holds some other registered type.
		this.privateKey = (AbstractKeyParameters) TypeRegistry.registry.read(stream);
	}

	@Override
	public final void writeTo(DataOutputStream stream) throws IOException {
		super.writeTo(stream);
		TypeRegistry.registry.write(stream, this.privateKey);
	}

	@Override
	public final boolean hasKeyMaterial() {
		boolean result;
		if (super.hasKeyMaterial() && this.privateKey.hasKeyMaterial()) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (CertificateWithPrivateKey.class != obj.getClass()) {
			return false;
		} else {
			CertificateWithPrivateKey other = (CertificateWithPrivateKey) obj;
			if (!ByteUtils.equalsBytes(this.certificate, other.certificate)) {
				return false;
			} else {
				// The same reference, including both null, is equal; otherwise the key's own
				// equals decides.
				return this.privateKey == other.privateKey || this.privateKey != null && this.privateKey.equals(other.privateKey);
			}
		}
	}

	public int hashCode() {
		byte[] bytes = this.certificate;
		int hash = 0;

		for (int i = 0; i < bytes.length; ++i) {
			// Each byte is shifted left by index % 4 bits. For example, bytes {1, 1} add up to 1 +
			// 2 = 3. Signed bytes can make the sum negative.
			hash += bytes[i] << i % 4;
		}

		AbstractKeyParameters key = this.privateKey;

		// Computes (hash + 213) * 71 plus the key's hash, or 0 when the key is null, in line with
		// the null-aware key check in equals.
		return (hash + 213) * 71 + (key != null ? key.hashCode() : 0);
	}

	public String toString() {
		return "KeyDERX509CertificateWithPrivateKey{certificate=" + HexCodec2.toHex(this.certificate) + ", privateKey="
				+ this.privateKey + '}';
	}
}
