package app.crypto5;

import codec.Base64Codec;

import app.error.ApiException;
import kotlin.text.Charsets;

/**
 * Handler responsible for encrypting values that should be stored in the local storage securely. This file supports ciphering of strings.
 */
public final class AesStringCipher implements StringCipher {

  /**
   * Cipher delegate.
   */
  public final ByteCipher cipher;

  /**
   * Creates a new AES string cipher with the given secret key.
   *
   * @param cipher cipher to use for en/decryption
   */
  public AesStringCipher(ByteCipher cipher) {
    this.cipher = cipher;
  }

  @Override
  public void clear() {
    cipher.clear();
  }

  @Override
  public synchronized String decryptString(String value) throws ApiException {
    // Null maps to null in both directions instead of failing.
    if (value == null) {
      return null;
    }

    // The Base64 text holds the IV followed by the ciphertext, as produced by the byte cipher.
    byte[] encryptedAsBytes = Base64Codec.decode(value);
    byte[] encryptedBytes = cipher.decrypt(encryptedAsBytes);
    // Must use the same charset as encryptString, or the round trip changes the text.
    return new String(encryptedBytes, Charsets.UTF_8);
  }

  @Override
  public synchronized String encryptString(String value) throws ApiException {
    if (value == null) {
      return null;
    }

    final byte[] valueBytes = value.getBytes(Charsets.UTF_8);
    return Base64Codec.encode(cipher.encrypt(valueBytes));
  }
}
