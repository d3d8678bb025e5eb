package com.fensatia.sdk.internal;

/**
 * Signs data with the given key, using a fresh secure random source each time.
 */
public final class CipherTransform extends AbstractStringList {
	public final int mode;
	public final X509CertificateParser cipher;

	/**
	 * Instantiates a new cipher transform.
	 *
	 * @param cipher the cipher
	 * @param mode   the mode
	 */
	public CipherTransform(X509CertificateParser cipher, final int mode) {
		super(0);
		this.mode = mode;
		this.cipher = cipher;
	}

	@Override
	public final byte[] transform(byte[] data) {
		// Both modes behave the same. Each call uses a new SecureRandomSource, so signatures share
		// no random state.
		switch (mode) {
			case 0:
				final SecureRandomSource rand = new SecureRandomSource();
				return cipher.sign(rand, data);
			default:
				final SecureRandomSource rand2 = new SecureRandomSource();
				return cipher.sign(rand2, data);
		}
	}
}
