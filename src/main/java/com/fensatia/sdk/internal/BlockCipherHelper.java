package com.fensatia.sdk.internal;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class BlockCipherHelper {
   public BlockCipherHelper() {
   }

   /**
    * One-shot AES-CBC (PKCS #7 padding) encryption or decryption of the whole input with a freshly
    * built cipher.
    */
   public static byte[] crypt(boolean forEncryption, byte[] key, byte[] iv, byte[] input) {
      PaddedBufferedBlockCipher paddedCipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), new PKCS7Padding());
      ParametersWithIV parameters = new ParametersWithIV(new KeyParameter(key), iv);
      paddedCipher.init(forEncryption, parameters);

      // The output size rounds up to whole blocks, adding a padding block when encrypting aligned
      // input: with 16-byte blocks, 20 input bytes give 32, and exactly 32 bytes give 48 when
      // encrypting and 32 when decrypting.
      byte[] output = new byte[paddedCipher.getOutputSize(input.length)];
      int written = paddedCipher.processBytes(input, 0, input.length, output, 0);
      int total;
      try {
         total = paddedCipher.doFinal(output, written) + written;
      } catch (InvalidCipherTextException e) {
         throw new IllegalStateException(e.getMessage(), e);
      }
      // The final call can produce fewer bytes than were allocated, so the result is copied to the
      // exact length.
      byte[] result = new byte[total];
      System.arraycopy(output, 0, result, 0, total);
      return result;
   }

   public BlockCipherHelper(int variant) {
   }
}
