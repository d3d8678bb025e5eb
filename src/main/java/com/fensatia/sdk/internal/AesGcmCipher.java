/*
 * Encrypts and decrypts whole byte arrays with AES in GCM mode under one fixed SecretKey. Each
 * encrypt or decrypt call builds a fresh Cipher, initialises it, then passes it to runCipher,
 * which pulls the data through a CipherInputStream into one buffer. The wire layout is the IV
 * followed by the ciphertext: encrypt writes it in that order, and decrypt splits it back apart at
 * byte 12.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class AesGcmCipher implements BlockCipher {
   public static int indexA;
   public static int indexB = 1;
   public final SecretKey key;

   /**
    * Sizes the output by cipher.getOutputSize for the whole input and keeps reading until the
    * stream reports -1, so output holds everything the cipher emits for data.
    */
   public static byte[] runCipher(byte[] data, Cipher cipher) {
      try {
         InputStream input = new ByteArrayInputStream(data);
         InputStream cipherInput = new CipherInputStream(input, cipher);
         int outputSize = cipher.getOutputSize(data.length);
         byte[] output = new byte[outputSize];
         indexB = (indexA + 111) % 128;
         int offset = 0;

         while (true) {
            int read = cipherInput.read(output, offset, outputSize);
            if (read == -1) {
               break;
            }

            offset += read;
         }

         input.close();
         int next = indexA + 95;
         indexB = next % 128;
         if (next % 2 == 0) {
            throw null;
         }

         return output;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decrypts data laid out as a 12-byte IV followed by the GCM ciphertext.
   @Override
   public final synchronized byte[] decrypt(byte[] data) {
      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // The first 12 bytes are taken as the IV. For example, a 40-byte input yields a 12-byte
         // IV and 28 bytes passed to runCipher.
         byte[] iv = ByteUtils.subBytes(data, 0, 12);
         GCMParameterSpec spec = new GCMParameterSpec(128, iv);
         // Mode 2 is Cipher.DECRYPT_MODE, and the spec sets a 128-bit authentication tag length.
         cipher.init(2, this.key, spec);
         indexA = (indexB + 31) % 128;
         return runCipher(ByteUtils.subBytes(data, 12, data.length - 12), cipher);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Encrypts with a fresh IV and puts the IV in front of the ciphertext.
   @Override
   public final synchronized byte[] encrypt(byte[] data) {
      try {
         indexB = (indexA + 43) % 128;
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 1 is Cipher.ENCRYPT_MODE. With no parameter spec given, the provider picks the IV,
         // and getIV() hands it back.
         cipher.init(1, this.key);
         // The IV comes first so that decrypt can find it at offset 0. This relies on the
         // generated IV being 12 bytes long, since decrypt always splits at 12.
         byte[] result = ByteUtils.concat(cipher.getIV(), runCipher(data, cipher));
         int next = indexB + 61;
         indexA = next % 128;
         if (next % 2 == 0) {
            return result;
         }

         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The key is stored as given and used for every later call.
    */
   public AesGcmCipher(SecretKey key) {
      this.key = key;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
