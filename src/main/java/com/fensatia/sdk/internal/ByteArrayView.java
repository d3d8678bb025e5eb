package com.fensatia.sdk.internal;

import java.nio.charset.Charset;

/**
 * Byte sequence over a whole array, starting at index 0.
 */
public class ByteArrayView extends ByteSequence {

    public final byte[] bytes;

    /**
     * Keeps the caller's array, not a copy, so later writes to it change this view's contents and
     * hash.
     */
    public ByteArrayView(byte[] bytes) {
      super(0);
      this.bytes = bytes;
    }

    /**
     * Gets the byte at the given index.
     *
     * @param index
     *      index of the byte in this sequence.
     */
    @Override
    public byte byteAt(int index) {
      return bytes[index];
    }

    /**
     * Gets the number of bytes.
     */
    @Override
    public int size() {
      return bytes.length;
    }

    /**
     * Copies the leading bytes to the start of a buffer.
     *
     * @param length
     *      the number of bytes to copy.
     */
    @Override
    public void copyTo(int length, byte[] target) {
      // If length exceeds bytes.length or target.length, this throws IndexOutOfBoundsException and
      // copies nothing.
      System.arraycopy(bytes, 0, target, 0, length);
    }

    /**
     * Returns the offset within {@link #bytes} of the first {@code content} byte.
     */
    public int offset() {
      // Not final. Every index computation below adds this value, so an override shifts all of
      // them.
      return 0;
    }

    /** Retrieve a hash code from a range of the underlying byte array. */
    @Override
    public final int partialHash(int h, int len) {
      int offset = offset();
      Charset charset = Encodings.charset;
      for (int i = offset, limit = offset + len; i < limit; i++) {
        // Bytes are signed and overflow wraps. Starting from h = 1 with bytes {1, -1}: 1*31+1 =
        // 32, then 32*31-1 = 991.
        h = h * 31 + (int) bytes[i];
      }
      return h;
    }

    /** Creates a CodedInputReader over the underlying byte array, limited to its size. */
    @Override
    public final CodedInputReader newCodedInput() {
      int offset = offset();
      int size = size();
      CodedInputReader cis = new CodedInputReader(bytes, offset, size, true);
      try {
        // Reads are capped at size() bytes. A parse failure is rethrown as an unchecked exception.
        cis.pushLimit(size);
        return cis;
      } catch (InvalidMessageException e) {
        throw new IllegalArgumentException(e);
      }
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
      writer.writeRawBytes(bytes, offset(), size());
    }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ByteString)) {
      return false;
    }
    ByteString moreBytes = (ByteString) obj;
    if (size() != moreBytes.size()) {
      return false;
    }
    if (size() == 0) {
      return true;
    }
    if (obj instanceof ByteArrayView) {
      ByteArrayView other = (ByteArrayView) obj;
      int thisHash = hash;
      int thatHash = other.hash;
      // A hash of 0 means not yet computed, so differing hashes only settle the answer when both
      // are set.
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }
      return equalsRange(this, other, size());
    }
    // Other ByteString kinds decide equality themselves.
    return obj.equals(this);
  }

  private static boolean equalsRange(ByteArrayView lhs, ByteArrayView rhs, int size) {
    if (size > rhs.size()) {
      throw new IllegalArgumentException("Length too large: " + size + lhs.size());
    }
    if (size > rhs.size()) {
      throw new IllegalArgumentException(
          "Ran off end of other: 0, " + size + ", " + rhs.size());
    }

    byte[] thisBytes = lhs.bytes;
    byte[] otherBytes = rhs.bytes;

    // Each side is read from its own offset() for size bytes.
    int limit = lhs.offset() + size;
    for (int thisIndex = lhs.offset(),
        otherIndex = rhs.offset();
        thisIndex < limit;
        thisIndex++, otherIndex++) {
      if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
        return false;
      }
    }
    return true;
  }

}
