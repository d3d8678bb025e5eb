/*
 * Carries new confirmation text as an intent, which the view model's dispatch stores in
 * confirmEmailState. Equality and hash use only the text, so two intents with the same text are
 * equal.
 */
package app.enteremail.flow;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmEmailUpdated implements EmailIntent {

  public final String value;

  /**
   * A null value throws here, before the field is set.
   */
  public ConfirmEmailUpdated(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConfirmEmailUpdated)) {
      return false;
    }
    ConfirmEmailUpdated confirmEmailUpdated = (ConfirmEmailUpdated) other;
    return Intrinsics.areEqual(this.value, confirmEmailUpdated.value);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndBuild(new StringBuilder("OnConfirmEmailUpdated(value="), this.value, ")");
  }
}
