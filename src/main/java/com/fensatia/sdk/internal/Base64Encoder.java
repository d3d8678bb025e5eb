/*
 * Turns bytes into groups of four symbols from the 64-entry encodingTable, six bits per symbol,
 * and writes them to an OutputStream; decodingTable is built as its reverse. Input goes in chunks
 * of whole groups through one reused buffer, so only the last chunk can end short, and that chunk
 * is filled out with the padding byte.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

public class Base64Encoder implements ByteEncoder {
   public final byte[] encodingTable = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
   public byte padding = 61;
   /**
    * Indexed by symbol value: each encodingTable entry maps back to its position, and all other
    * slots hold -1.
    */
   public final byte[] decodingTable = new byte[128];

   public Base64Encoder() {
      this.initDecodingTable();
   }

   public final int encode(int length, OutputStream out, byte[] data) throws IOException {
      if (length < 0) {
         return 0;
      } else {
         // chunks of up to 54 input bytes, each giving at most 72 output characters
         byte[] buffer = new byte[72];
         int offset = 0;
         int remaining = length;

         while(remaining > 0) {
            int chunkLength = Math.min(54, remaining);
            int chunkEnd = offset + chunkLength;
            // The loop runs while three or more bytes remain, so a 5-byte chunk takes one group
            // and leaves 2.
            int fullGroupsEnd = chunkEnd - 2;
            int outLength = 0;

            int pos;
            for(pos = offset; pos < fullGroupsEnd; ++outLength) {
               // These bytes are still signed, but every shift is masked, so 0xFF (-1) still gives
               // index 63.
               byte first = data[pos];
               byte second = data[pos + 1];
               byte third = data[pos + 2];
               pos += 3;
               buffer[outLength] = this.encodingTable[first >>> 2 & 63];
               buffer[outLength + 1] = this.encodingTable[first << 4 & 48 | second >>> 4 & 15];
               buffer[outLength + 2] = this.encodingTable[second << 2 & 60 | third >>> 6 & 3];
               // Together with the ++outLength in the loop header, this advances four symbols per
               // group.
               outLength += 3;
               buffer[outLength] = this.encodingTable[third & 63];
            }

            // leftover is 0, 1 or 2; a single byte 0xFF yields indices 63 and 48 plus two padding
            // bytes.
            int leftover = chunkLength - (pos - offset);
            if (leftover == 1) {
               int last = data[pos] & 255;
               buffer[outLength] = this.encodingTable[last >>> 2 & 63];
               buffer[outLength + 1] = this.encodingTable[last << 4 & 48];
               buffer[outLength + 2] = this.padding;
               buffer[outLength + 3] = this.padding;
               outLength += 4;
            } else if (leftover == 2) {
               int first = data[pos] & 255;
               int second = data[pos + 1] & 255;
               buffer[outLength] = this.encodingTable[first >>> 2 & 63];
               buffer[outLength + 1] = this.encodingTable[first << 4 & 48 | second >>> 4 & 15];
               buffer[outLength + 2] = this.encodingTable[second << 2 & 60];
               buffer[outLength + 3] = this.padding;
               outLength += 4;
            }

            out.write(buffer, 0, outLength);
            remaining -= chunkLength;
            offset = chunkEnd;
         }

         // ceil(length / 3) * 4, which is the byte count written: 55 bytes give 76, 72 from the
         // first chunk and 4 from the last, and a length of 0 gives 0.
         return (length + 2) / 3 * 4;
      }
   }

   public final void initDecodingTable() {
      int i;
      for(i = 0; i < this.decodingTable.length; ++i) {
         this.decodingTable[i] = -1;
      }

      for(i = 0; i < this.encodingTable.length; ++i) {
         this.decodingTable[this.encodingTable[i]] = (byte)i;
      }

   }
}
