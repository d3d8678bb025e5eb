package com.fensatia.sdk.internal;

public class BlockCipherHelper {
   public BlockCipherHelper() {
   }

   /**
    * One-shot encryption or decryption of the whole input with a freshly built cipher.
    */
   public static byte[] crypt(boolean forEncryption, byte[] key, byte[] iv, byte[] input) {
      PaddedBlockCipher paddedCipher = new PaddedBlockCipher(new BlockCipherMode(new CipherEngine()), new BlockPadding(0));
      KeyWithIv parameters = new KeyWithIv(new KeyBytes(key), iv);
      paddedCipher.forEncryption = forEncryption;
      paddedCipher.reset();
      paddedCipher.cipher.init(forEncryption, parameters);

      // round the output size up to whole blocks, adding a padding block when encrypting aligned input
      int outputSize = input.length + paddedCipher.bufferOffset;
      byte[] block = paddedCipher.buffer;
      // With 16-byte blocks, 20 input bytes give 32. Exactly 32 bytes give 48 when encrypting and
      // 32 when decrypting.
      int leftover = outputSize % block.length;
      if (leftover == 0) {
         if (paddedCipher.forEncryption) {
            outputSize += block.length;
         }
      } else {
         outputSize -= leftover;
         outputSize += block.length;
      }

      byte[] output = new byte[outputSize];
      int written = paddedCipher.processBytes(input, input.length, output);
      int total = paddedCipher.doFinal(written, output) + written;
      // The final call can produce fewer bytes than were allocated, so the result is copied to the
      // exact length.
      byte[] result = new byte[total];
      System.arraycopy(output, 0, result, 0, total);
      return result;
   }

   public BlockCipherHelper(int variant) {
   }
}
