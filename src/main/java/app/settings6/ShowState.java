/*
 * State wrapping the KeyState returned by activate or deactivate, or read for LOAD_STATE; two
 * instances are equal when their KeyStates are.
 */
package app.settings6;

import app.identity6.KeyState;
import kotlin.jvm.internal.Intrinsics;

public final class ShowState extends ReplacementState {
  public final KeyState state;

  public ShowState(KeyState state) {
    this.state = state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShowState)) {
      return false;
    } else {
      return Intrinsics.areEqual(this.state, ((ShowState) other).state);
    }
  }

  @Override
  public final int hashCode() {
    // Reuses the wrapped KeyState's hash, which keeps it consistent with equals.
    return this.state.hashCode();
  }

  @Override
  public final String toString() {
    return "ShowState(state=" + this.state + ')';
  }
}
