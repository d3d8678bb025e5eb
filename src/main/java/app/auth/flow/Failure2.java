/*
 * Authentication outcome that carries only an ApiException. Equality, hashing and the
 * Failure(exception=...) text are all derived from that single field.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class Failure2 extends AuthResult {
  public final ApiException exception;

  public Failure2(ApiException apiException) {
    this.exception = apiException;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Failure2)) {
      return false;
    }
    Failure2 failure = (Failure2) obj;
    if (!Intrinsics.areEqual(this.exception, failure.exception)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The exception must be non-null here, since hashCode is called on it directly, while equals
    // accepts null through areEqual.
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendToString(new StringBuilder("Failure(exception="), this.exception, ")");
  }
}
