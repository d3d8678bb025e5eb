/*
 * Value holder for a failed outcome that carries an IntentExtras error, which alone decides its
 * equality, hash and text form.
 */
package googlepay;

import app.core.model.IntentExtras;
import kotlin.jvm.internal.Intrinsics;

/**
 * An error occurred in the Google Pay flow.
 */
public final class Error extends BooleanCheck {

  public final IntentExtras error;

  public Error(IntentExtras error) {
    this.error = error;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Error)) {
      return false;
    }
    Error other = (Error) o;
    return Intrinsics.areEqual(error, other.error);
  }

  @Override
  public final int hashCode() {
    // Throws NullPointerException when error is null, even though equals accepts null.
    return error.hashCode();
  }

  @Override
  public final String toString() {
    return "Error(error=" + error + ")";
  }
}
