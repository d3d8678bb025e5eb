/*
 * A failed enrollment result that carries the ApiException behind the failure, equal to another
 * Failure when both carry equal exceptions.
 */
package app.pairing;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends EnrollmentResult {

  public final ApiException exception;

  public Failure(final ApiException exception) {
    this.exception = exception;
  }

  public String toString() {
    return "Failed(exception=" + this.exception + ')';
  }

  public int hashCode() {
    // Unlike equals, this dereferences exception, so it needs a non-null one.
    return exception.hashCode();
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Failure) {
        Failure failure = (Failure)other;
        if (Intrinsics.areEqual(this.exception, failure.exception)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
