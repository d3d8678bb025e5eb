/*
 * Carries new text of the main email field as an intent, which dispatch stores in emailState while
 * marking both fields VALID. Equality and hash use only the text.
 */
package app.enteremail.flow;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class EmailUpdated implements EmailIntent {

  public final String value;

  /**
   * A null value throws here, before the field is set.
   */
  public EmailUpdated(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EmailUpdated)) {
      return false;
    }
    EmailUpdated emailUpdated = (EmailUpdated) other;
    return Intrinsics.areEqual(this.value, emailUpdated.value);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndBuild(new StringBuilder("OnEmailUpdated(value="), this.value, ")");
  }
}
