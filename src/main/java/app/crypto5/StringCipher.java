package app.crypto5;

import app.error.ApiException;
import app.monitor.CacheCleaner;

/**
 * Interface for different kind of string ciphers. Implementations can vary in algorithms and security degree.
 */
public interface StringCipher extends CacheCleaner {

  /**
   * Decrypts a given content and returns the decrypted string.
   *
   * @param value content to decrypt
   * @return decrypted content
   * @throws ApiException thrown when sth. went wrong
   */
  String decryptString(String value) throws ApiException;

  /**
   * Encrypts a given content and returns the encrypted string.
   *
   * @param value content to encrypt
   * @return encrypted content
   * @throws ApiException thrown when sth. went wrong
   */
  String encryptString(String value) throws ApiException;
}
