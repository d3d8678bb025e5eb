package app.crypto5;

import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import app.error.ApiException;
import app.monitor.CacheCleaner;

/**
 * Interface for different kind of byte array ciphers. Implementations can vary in algorithms and security degree. This file also supports streams.
 */
public interface ByteCipher extends CacheCleaner {

  /**
   * Encrypts the given byte array.
   *
   * @param content to encrypt
   * @return encrypted byte array
   * @throws ApiException thrown when sth. went wrong
   */
  byte[] encrypt(byte[] content) throws ApiException;

  /**
   * Decrypts the given byte array.
   *
   * @param content to decrypt
   * @return decrypted byte array
   * @throws ApiException thrown when sth. went wrong
   */
  byte[] decrypt(byte[] content) throws ApiException;

  /**
   * Wraps a given output stream with an encryption stream.
   *
   * @param outputStream to wrap
   * @return cipher output stream
   * @throws ApiException thrown when sth. went wrong
   */
  CipherOutputStream wrapEncryptStream(OutputStream outputStream) throws ApiException;

  /**
   * Wraps a given input stream with a decryption stream.
   *
   * @param inputStream to wrap
   * @return cipher input stream
   * @throws ApiException thrown when sth. went wrong
   */
  CipherInputStream wrapDecryptStream(InputStream inputStream) throws ApiException;
}
