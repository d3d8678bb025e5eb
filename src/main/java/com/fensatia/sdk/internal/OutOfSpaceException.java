package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Thrown when writing to a flat byte array runs out of space.
 */
public final class OutOfSpaceException extends IOException {
  public OutOfSpaceException() {
    super("CodedOutputStream was writing to a flat byte array and ran " +
            "out of space.");
  }

  public OutOfSpaceException(final IndexOutOfBoundsException e) {
    super("CodedOutputStream was writing to a flat byte array and ran " +
            "out of space.", e);
  }

  public OutOfSpaceException(final String detailMessage,
                      final IndexOutOfBoundsException e) {
    super("CodedOutputStream was writing to a flat byte array and ran " +
            "out of space.: " + detailMessage, e);
  }
}
