/*
 * Error state published when activation throws an ApiException: it carries the KeyState read after
 * the failure and the exception, with value equality over both.
 */
package app.settings6;

import app.error.ApiException;
import app.identity6.KeyState;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ReplacementState {
  public final KeyState state;
  public final ApiException exception;

  public ShowError(KeyState state, ApiException exception) {
    this.state = state;
    this.exception = exception;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShowError)) {
      return false;
    } else {
      ShowError error = (ShowError) other;
      if (!Intrinsics.areEqual(this.state, error.state)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.exception, error.exception);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced here, so hashing needs them non-null even though equals accepts
    // null.
    return this.state.hashCode() * 31 + this.exception.hashCode();
  }

  @Override
  public final String toString() {
    return "ShowError(state=" + this.state + ", exception=" + this.exception + ')';
  }
}
