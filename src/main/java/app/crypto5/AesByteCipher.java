package app.crypto5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import kotlin.collections.MapsKt;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;
import kotlin.io.ByteStreamsKt;
import additionalinfo.AdditionalInfo;

/**
 * Handler responsible for encrypting and decrypting data using the strong AES algorithm. The cipher keys are stored in the Android Key Store. This file also supports streams.
 */
public final class AesByteCipher implements ByteCipher {

  /**
   * 0 when created with a key holder (errors carry their own codes), 1 otherwise (default core error).
   */
  public final int variant;

  public KeyStoreCipherHelper keyHolder;

  public AesByteCipher() {
    variant = 1;
  }

  /**
   * Creates a new AES byte cipher with the given secret key.
   *
   * @param keyHolder secret key
   */
  public AesByteCipher(KeyStoreCipherHelper keyHolder) {
    variant = 0;
    this.keyHolder = keyHolder;
  }

  /**
   * Creates the error to report; the key holder variant uses the given code.
   */
  private CoreError coreError(String code) {
    // Only the key holder variant reports the code passed in; the default variant ignores it and
    // always yields the default core error.
    if (variant == 0) {
      return new CoreError(101000, code, new AdditionalInfo(MapsKt.emptyMap()));
    }
    return CoreError.createDefaultCoreError();
  }

  @Override
  public void clear() {
    // Clearing deletes the key entry, so everything encrypted under this alias can no longer be
    // decrypted.
    keyHolder.deleteSecretKey();
  }

  /**
   * @see ByteCipher#encrypt(byte[])
   */
  @Override
  public byte[] encrypt(byte[] content) throws ApiException {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    try {
      // This writes the IV into the buffer before returning, so the IV precedes the ciphertext.
      OutputStream encryptStream = wrapEncryptStream(outputStream);
      encryptStream.write(content);
      // close() must run before the buffer is read, because the cipher stream writes the last
      // padded block only on close. For example, 20 bytes in gives 16 IV + 32 ciphertext = 48
      // bytes out, and empty input still gives 16 + 16.
      encryptStream.close();
      return outputStream.toByteArray();
    } catch (IOException e) {
      ErrorBuilder builder = ApiException.builder(coreError("TPMW-CORE:101000:c5709e4b"));
      builder.message = "Cannot encrypt byte array.";
      builder.cause = e;
      throw builder.build();
    } finally {
      try {
        outputStream.close();
      } catch (IOException e) {
        // cannot happen
      }
    }
  }

  /**
   * @see ByteCipher#decrypt(byte[])
   */
  @Override
  public byte[] decrypt(byte[] content) throws ApiException {
    try {
      // The IV is consumed here, so the copy below reads only ciphertext.
      InputStream cipherStream = wrapDecryptStream(new ByteArrayInputStream(content));
      // lets the catch below compile: the Kotlin copy declares no IOException
      if (false) {
        throw new IOException();
      }
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      ByteStreamsKt.copyTo(cipherStream, outputStream, 8192);
      return outputStream.toByteArray();
    } catch (IOException e) {
      ErrorBuilder builder = ApiException.builder(coreError("TPMW-CORE:101000:8576ce76"));
      builder.message = "Cannot decrypt byte array.";
      builder.cause = e;
      throw builder.build();
    }
  }

  /**
   * @see ByteCipher#wrapEncryptStream(java.io.OutputStream)
   */
  @Override
  public CipherOutputStream wrapEncryptStream(OutputStream outputStream) throws ApiException {
    try {
      // The IV comes from the freshly initialized cipher and is written unencrypted ahead of the
      // ciphertext. wrapDecryptStream expects exactly this prefix.
      Cipher encryptCipher = keyHolder.getEncryptCipher();

      // Resolve the initialization vector.
      byte[] initializationVector = encryptCipher.getIV();

      // Write the initialization vector to the stream.
      outputStream.write(initializationVector);

      // Create and return the encrypt stream.
      return new CipherOutputStream(outputStream, encryptCipher);
    } catch (IOException e) {
      ErrorBuilder builder = ApiException.builder(coreError("TPMW-CORE:101000:0c326f2b"));
      builder.message = "Cannot wrap output stream with cipher stream.";
      builder.cause = e;
      throw builder.build();
    }
  }

  /**
   * @see ByteCipher#wrapDecryptStream(java.io.InputStream)
   */
  @Override
  public CipherInputStream wrapDecryptStream(InputStream inputStream) throws ApiException {
    // Resolve the initialization vector.
    byte[] initializationVector;
    try {
      // 16 bytes is the AES block size and the IV length written by wrapEncryptStream. Only one
      // read() is made, so a stream that yields fewer bytes in that call is rejected, including an
      // empty one (read gives -1).
      initializationVector = new byte[16];
      int read = inputStream.read(initializationVector);
      if (read != 16) {
        ErrorBuilder builder = ApiException.builder(coreError("TPMW-CORE:101000:18994c98"));
        builder.message("Wrong number of bytes were read for the initialization vector: {}", read);
        throw builder.build();
      }
    } catch (IOException e) {
      ErrorBuilder builder = ApiException.builder(coreError("TPMW-CORE:101000:3aaa623a"));
      builder.message = "Cannot read initialization vector from stream.";
      builder.cause = e;
      throw builder.build();
    }

    // Get the decrypt cipher.
    Cipher decryptCipher = keyHolder.getDecryptCipher(initializationVector);

    // Create and return the decrypt stream.
    return new CipherInputStream(inputStream, decryptCipher);
  }
}
