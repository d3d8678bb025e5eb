/*
 * Element over a raw byte array, encoded by passing 28 and the octets to
 * MessageDispatcher.writeBytes. getName, which toString also returns, prints "#1C" (28 in hex) and
 * then uppercase hex of a length header and of the octets; asnEquals compares the octet contents.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class DerOctetString extends Element implements Named {
   public static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   /**
    * Stored without copying, so later changes to the caller's array show in getName and asnEquals.
    */
   public final byte[] octets;

   public DerOctetString(byte[] octets) {
      super(0);
      this.octets = octets;
   }

   @Override
   public final String getName() {
      byte[] octets = this.octets;
      int length = octets.length;
      int headerLength;
      // Header size for the buffer estimate: 1 below 128, otherwise a count byte plus one byte per
      // significant length byte, so a length of 300 gives 3.
      if (length >= 128) {
         int remaining = length;
         for (headerLength = 2; (remaining >>>= 8) != 0; ++headerLength) {
         }
      } else {
         headerLength = 1;
      }

      StringBuffer buffer = new StringBuffer((headerLength + length) * 2 + 3);
      buffer.append("#1C");
      char[] digits = hexDigits;
      if (length >= 128) {
         // long form: a count byte followed by the big-endian length bytes
         byte[] lengthBytes = new byte[5];
         int pos = lengthBytes.length;
         int remaining = length;

         do {
            --pos;
            lengthBytes[pos] = (byte)remaining;
            remaining >>>= 8;
         } while (remaining != 0);

         --pos;
         // For length 300 the bytes are 0x82, 0x01, 0x2C, printed as 82012C.
         lengthBytes[pos] = (byte)(-128 | lengthBytes.length - pos - 1);

         do {
            byte value = lengthBytes[pos++];
            // Masking after the shift drops the sign bits, so 0x82 (-126) prints as 8 then 2.
            buffer.append(digits[value >>> 4 & 15]);
            buffer.append(digits[value & 15]);
         } while (pos < lengthBytes.length);
      } else {
         // Short form uses one byte, so a length of 5 prints as 05.
         buffer.append(digits[length >>> 4 & 15]);
         buffer.append(digits[length & 15]);
      }

      for (int i = 0; i < octets.length; ++i) {
         byte value = octets[i];
         buffer.append(digits[value >>> 4 & 15]);
         buffer.append(digits[value & 15]);
      }

      return buffer.toString();
   }

   @Override
   public final void encode(MessageDispatcher out, boolean withTag) {
      out.writeBytes(28, withTag, this.octets);
   }

   @Override
   public final int encodedLength(boolean withTag) {
      return MessageDispatcher.lengthOf(this.octets.length, withTag);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final boolean asnEquals(Element other) {
      if (!(other instanceof DerOctetString)) {
         return false;
      } else {
         DerOctetString that = (DerOctetString)other;
         return Arrays.equals(this.octets, that.octets);
      }
   }

   @Override
   public final String toString() {
      return this.getName();
   }

   @Override
   public final int hashCode() {
      return DatabaseCodec.hashBytes(this.octets);
   }
}
