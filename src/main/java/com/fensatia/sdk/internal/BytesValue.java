/*
 * A primitive element that holds raw bytes. It compares by content, hashes through
 * DatabaseCodec.hashBytes, shows as a Latin-1 string, and encodes under tag 20 through
 * MessageDispatcher, with the tag written or left out as withTag says.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class BytesValue extends Element implements Named {
   public final byte[] bytes;

   @Override
   public final int encodedLength(boolean withTag) {
      // Length depends only on the byte count and on whether the tag is included.
      return MessageDispatcher.lengthOf(this.bytes.length, withTag);
   }

   @Override
   public final String getName() {
      return AsciiUtil.bytesToLatin1String(this.bytes);
   }

   @Override
   public final int hashCode() {
      return DatabaseCodec.hashBytes(this.bytes);
   }

   @Override
   public final boolean isConstructed() {
      // Always primitive, never constructed, because it holds only a flat byte array.
      return false;
   }

   @Override
   public final boolean asnEquals(Element other) {
      // This instanceof test also rejects null, so a null other gives false.
      if (!(other instanceof BytesValue)) {
         return false;
      }

      BytesValue value = (BytesValue) other;
      // Content equality means two distinct arrays with the same bytes are equal.
      return Arrays.equals(this.bytes, value.bytes);
   }

   @Override
   public final void encode(MessageDispatcher out, boolean withTag) {
      out.writeBytes(20, withTag, this.bytes);
   }

   @Override
   public final String toString() {
      return AsciiUtil.bytesToLatin1String(this.bytes);
   }

   public BytesValue(byte[] bytes) {
      super(0);
      this.bytes = bytes;
   }
}
