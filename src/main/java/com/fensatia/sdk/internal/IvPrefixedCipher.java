package com.fensatia.sdk.internal;

/**
 * A {@link BlockCipher} that stores an initialization vector, as long as the
 * key, as a prefix of each encrypted value.
 */
public final class IvPrefixedCipher implements BlockCipher
{
    public final byte[] key;

    /**
     * Constructs a new {@link IvPrefixedCipher} using the specified key.
     * 
     * @param key the cipher key
     */
    public IvPrefixedCipher(final byte[] key)
    {
        this.key = key;
    }

    /**
     * @see BlockCipher#encrypt(byte[])
     */
    @Override
    public byte[] encrypt(final byte[] plainTextData)
    {
        // A new IV the size of the key is made on each call and prepended. The output is therefore
        // key.length bytes longer than what crypt returns.
        final byte[] iv = CertificateFactoryHolder.createIv(key.length);
        final byte[] cipherText = BlockCipherHelper.crypt(true, key, iv, plainTextData);

        return ByteUtils.concat(iv, cipherText);
    }

    /**
     * @see BlockCipher#decrypt(byte[])
     */
    @Override
    public byte[] decrypt(final byte[] wrappedCipherText)
    {
		// The input begins with an IV of key.length bytes, and the rest is the payload. With a
		// 16-byte key and 40 bytes of input, bytes 0-15 are the IV and bytes 16-39 the payload.
		final int cipherTextIndex= key.length;
		final byte[] iv = ByteUtils.subBytes(wrappedCipherText, 0, cipherTextIndex);
		final byte[] cipherText = ByteUtils.subBytes(wrappedCipherText, cipherTextIndex, wrappedCipherText.length - cipherTextIndex);
		return BlockCipherHelper.crypt(false, key, iv, cipherText);
    }
}
