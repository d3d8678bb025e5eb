/*
 * Error value that wraps an ApiException and is compared, hashed and printed by that exception.
 */
package googlepay;

import app.core.model.IntentExtras;
import app.error.ApiException;
import app.error.SdkError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates an internal error.
 */
public final class Internal extends IntentExtras {
  public final ApiException exception;
  public final SdkError error;

  public Internal(ApiException exception) {
    this.exception = exception;
    // The error is captured once here, so getError reports the exception's error as it was at
    // construction; a null exception throws NullPointerException.
    this.error = exception.getError();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Internal)) {
      return false;
    }
    Internal other = (Internal) o;
    return Intrinsics.areEqual(exception, other.exception);
  }

  @Override
  public final int hashCode() {
    return exception.hashCode();
  }

  @Override
  public final SdkError getError() {
    return error;
  }

  @Override
  public final String toString() {
    return "Internal(exception=" + exception + ")";
  }
}
