/*
 * Auth result for a request that failed, carrying the ApiException; equality and hashing follow
 * the exception's own equals and hashCode.
 */
package app.authentication;

import app.error.ApiException;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class RequestFailed extends AuthResult {

  public final ApiException exception;

  public RequestFailed(ApiException exception) {
    this.exception = exception;
  }

  public final boolean equals(Object obj) {
    return this == obj || ((obj instanceof RequestFailed) && Intrinsics.areEqual(this.exception, ((RequestFailed) obj).exception));
  }

  public final int hashCode() {
    return this.exception.hashCode();
  }

  public final String toString() {
    // Prints as Failed(exception=...), the same text VerifyFailed produces, so the output does not
    // name the class.
    return StringBuilders.appendValue(new StringBuilder("Failed(exception="), this.exception, ")");
  }
}
