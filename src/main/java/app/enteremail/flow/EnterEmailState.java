/*
 * Immutable snapshot of the email screen. It holds the two text fields with their validation
 * states, whether the primary button is enabled, and whether the data has been collected. copy
 * builds a changed snapshot by choosing, for each field, either the current value or a new one
 * through a bit mask. Equality and hash cover all four fields.
 */
package app.enteremail.flow;

import app.text2.SpecialEffectsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EnterEmailState {

  public final TextState emailState;

  public final TextState confirmEmailState;

  public final boolean isPrimaryButtonEnabled;

  public final boolean dataCollected;

  public EnterEmailState(TextState emailState, TextState confirmEmailState, boolean isPrimaryButtonEnabled, boolean dataCollected) {
    this.emailState = emailState;
    this.confirmEmailState = confirmEmailState;
    this.isPrimaryButtonEnabled = isPrimaryButtonEnabled;
    this.dataCollected = dataCollected;
  }

  // Each set bit of mask (1, 2, 4, 8) keeps the matching field of the given state instead of the argument
  public static EnterEmailState copy(EnterEmailState enterEmailState, TextState emailState, TextState confirmEmailState, boolean isPrimaryButtonEnabled, boolean dataCollected, int mask) {
    // For example, mask 7 (1|2|4) keeps both text states and the button flag and takes only
    // dataCollected from the argument, which is why the view model can pass null for the text
    // states.
    if ((mask & 1) != 0) {
      emailState = enterEmailState.emailState;
    }
    if ((mask & 2) != 0) {
      confirmEmailState = enterEmailState.confirmEmailState;
    }
    boolean buttonEnabled = (mask & 4) != 0 ? enterEmailState.isPrimaryButtonEnabled : isPrimaryButtonEnabled;
    boolean collected = (mask & 8) != 0 ? enterEmailState.dataCollected : dataCollected;
    // The null checks run after masking, so a null argument is accepted only where its bit is set.
    Intrinsics.checkNotNullParameter(emailState, "emailState");
    Intrinsics.checkNotNullParameter(confirmEmailState, "confirmEmailState");
    return new EnterEmailState(emailState, confirmEmailState, buttonEnabled, collected);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EnterEmailState)) {
      return false;
    }
    EnterEmailState enterEmailState = (EnterEmailState) other;
    return Intrinsics.areEqual(this.emailState, enterEmailState.emailState) && Intrinsics.areEqual(this.confirmEmailState, enterEmailState.confirmEmailState) && this.isPrimaryButtonEnabled == enterEmailState.isPrimaryButtonEnabled && this.dataCollected == enterEmailState.dataCollected;
  }

  @Override
  public final int hashCode() {
    // Every field that equals compares also feeds the hash, so equal states hash alike.
    return Boolean.hashCode(this.dataCollected) + SpecialEffectsHelper.hashCombineBoolean(this.isPrimaryButtonEnabled, (this.confirmEmailState.hashCode() + (this.emailState.hashCode() * 31)) * 31, 31);
  }

  @Override
  public final String toString() {
    return "State(emailState=" + this.emailState + ", confirmEmailState=" + this.confirmEmailState + ", isPrimaryButtonEnabled=" + this.isPrimaryButtonEnabled + ", dataCollected=" + this.dataCollected + ")";
  }
}
