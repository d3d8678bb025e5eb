/*
 * Password validation outcome that wraps an ApiException. equals, hashCode and toString each
 * derive from that field alone.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class PasswordValidationFailed extends PasswordValidationResult {
  public final ApiException exception;

  public PasswordValidationFailed(ApiException apiException) {
    this.exception = apiException;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PasswordValidationFailed)) {
      return false;
    }
    PasswordValidationFailed passwordValidationFailed = (PasswordValidationFailed) obj;
    if (!Intrinsics.areEqual(this.exception, passwordValidationFailed.exception)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The exception must be non-null, because hashCode is called on it without a check; equals
    // would still accept a null exception through areEqual.
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendToString(new StringBuilder("PasswordValidationFailed(exception="), this.exception, ")");
  }
}
