/*
 * Pairs the text of one input field with its validation state. copy replaces only the state, which
 * lets the view model mark fields VALID or show validation results without touching the text.
 */
package app.enteremail.flow;

import kotlin.jvm.internal.Intrinsics;

public final class TextState {

  public final String value;

  public final ValidationState state;

  public TextState(String value, ValidationState validationState) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.value = value;
    // The validation state is not null-checked, and hashCode counts a null state as 0.
    this.state = validationState;
  }

  // Same text with another validation state
  public static TextState copy(TextState textState, ValidationState validationState) {
    String value = textState.value;
    Intrinsics.checkNotNullParameter(value, "value");
    return new TextState(value, validationState);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TextState)) {
      return false;
    }
    TextState textState = (TextState) other;
    return Intrinsics.areEqual(this.value, textState.value) && this.state == textState.state;
  }

  @Override
  public final int hashCode() {
    return (this.state == null ? 0 : this.state.hashCode()) + (this.value.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "TextState(value=" + this.value + ", state=" + this.state + ")";
  }
}
