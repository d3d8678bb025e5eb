/*
 * Immutable pair of a text field's string and its CardSettingsState, compared by value.
 */
package app.landenex.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class TextState {
   public final CardSettingsState state;
   public final String value;

   public TextState(String str, CardSettingsState cardSettingsState) {
      Intrinsics.checkNotNullParameter(str, "value");
      Intrinsics.checkNotNullParameter(cardSettingsState, "state");
      this.value = str;
      this.state = cardSettingsState;
   }

   /**
    * Bit 0 of i replaces str with the empty string, and the state is always INITIAL. For example,
    * new TextState(null, 1) gives an empty INITIAL TextState.
    */
   public TextState(String str, int i) {
      this((i & 1) != 0 ? "" : str, CardSettingsState.INITIAL);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof TextState)) {
         return false;
      }
      TextState textState = (TextState) obj;
      if (!Intrinsics.areEqual(this.value, textState.value)) {
         return false;
      }
      return this.state == textState.state;
   }

   @Override
   public final int hashCode() {
      // The hash is value's hash times 31 plus state's hash. The constructor checks guarantee that
      // both are non-null.
      return this.state.hashCode() + (this.value.hashCode() * 31);
   }

   @Override
   public final String toString() {
      return "TextState(value=" + this.value + ", state=" + this.state + ")";
   }
}
