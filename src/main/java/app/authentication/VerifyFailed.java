/*
 * Auth result for a verification step that failed, holding the ApiException; two instances are
 * equal when their exceptions are equal.
 */
package app.authentication;

import app.error.ApiException;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyFailed extends AuthResult {

  public final ApiException exception;

  public VerifyFailed(ApiException exception) {
    this.exception = exception;
  }

  public final boolean equals(Object obj) {
    return this == obj || ((obj instanceof VerifyFailed) && Intrinsics.areEqual(this.exception, ((VerifyFailed) obj).exception));
  }

  public final int hashCode() {
    return this.exception.hashCode();
  }

  public final String toString() {
    // Prints the same Failed(exception=...) text as RequestFailed, so the output alone does not
    // tell the two apart.
    return StringBuilders.appendValue(new StringBuilder("Failed(exception="), this.exception, ")");
  }
}
