/*
 * Keeps its cause in a field of its own instead of the superclass slot, and getCause returns it
 * cast by kind.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * IOException whose cause is typed according to its kind.
 */
public final class CauseIOException extends IOException {
  public final int kind;
  public Exception cause;

  public CauseIOException(String message, int kind) {
    super(message);
    this.kind = kind;
  }

  public CauseIOException(String message, Exception cause, int kind) {
    super(message);
    this.kind = kind;
    this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
    // Kind 0 expects an IllegalArgumentException, kind 1 accepts anything, and other kinds expect
    // a GeneralSecurityException; a mismatched cause throws ClassCastException, and a null cause
    // returns null.
    switch (kind) {
      case 0:
        return (IllegalArgumentException) cause;
      case 1:
        return 
        cause;
      default:
        return 
            (GeneralSecurityException) cause;
    }
  }
}
