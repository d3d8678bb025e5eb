package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checked exception with a message and an optional cause.
 */
public final class InvalidInputException extends Exception {

  public InvalidInputException(String message, int kind) {
    super(message);
    // The message is stored by super before it is checked. Kind 13 only changes the reported
    // parameter name to "str".
    switch (kind) {
      case 13:
        Intrinsics.checkNotNullParameter(message, "str");
        break;
      default:
        Intrinsics.checkNotNullParameter(message, "message");
    }
  }


  /**
   * Initializes a new instance of the
   * <code>InvalidInputException</code>
   * class with a message.
   *
   * @param message The message that indicates the reason this
   *             exception is thrown.
   */
  public InvalidInputException(String message) {
    // Unlike the kind constructor, this one does not check the message.
    super(message);
  }

  /**
   * Initializes a new instance of
   * the <code>InvalidInputException</code>
   * class with a message and the
   * inner exception that was the cause of this exception.
   *
   * @param message The error message that describes the reason this
   *     exception is thrown.
   * @param innerException The exception that caused this
   * exception.
   */
  public InvalidInputException(
      String message,
      Throwable innerException
  ) {
    // Both the message and the cause go straight to Exception.
    super(message, innerException);
  }
}
