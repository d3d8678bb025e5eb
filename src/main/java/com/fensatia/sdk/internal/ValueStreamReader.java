/*
 * Turns an object stream into one result Element, chosen by the packed flag. Unpacked input is
 * read in one piece as raw bytes and tagged with startIndex and count. Packed input is read as a
 * list of child elements, which are grouped under the same startIndex and count.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import asn1.ObjectStreamReader;

public final class ValueStreamReader extends ResultTask {
   public final boolean packed;

   public ValueStreamReader(int startIndex, int count, boolean packed, ObjectStreamReader source) {
      super(startIndex, count, source);
      this.packed = packed;
   }

   @Override
   public final Element values() throws IOException {
      ObjectStreamReader source = this.source;
      int count = this.count;
      boolean packed = this.packed;
      int startIndex = this.startIndex;
      Element result;
      if (!packed) {
         // Requires source.input to be both a ByteReader and a ByteSource; any other type fails
         // with ClassCastException.
         byte[] bytes = ((ByteSource) (ByteReader) source.input).toByteArray();
         // The whole remaining input becomes one byte-array value, under the fixed arguments 4 and
         // 1 plus the caller's startIndex and count.
         CancellableContinuation tagged = new CancellableContinuation(4, startIndex, count, new ByteArrayValue(bytes), 1);
         result = tagged;
         // Only a startIndex of exactly 64 adds the BoundedWrapper; every other value returns the
         // tagged element as it is.
         if (startIndex == 64) {
            result = new BoundedWrapper(tagged);
         }
      } else {
         // In packed mode the child elements are read from source, and no raw byte copy is made.
         result = CancellableContinuation.ofElements(startIndex, count, source.readElements());
      }

      return result;
   }
}
