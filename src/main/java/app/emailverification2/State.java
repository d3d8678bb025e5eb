/*
 * Immutable snapshot of the email verification screen: email, code field, button flag, navigation
 * target, loading flag and last error. Updates never change an instance. Instead, copy builds a
 * new one, taking each field from either the arguments or the source according to a bit mask, and
 * the view model swaps instances in its state flow. Value equality over all six fields lets a
 * state flow treat an identical copy as unchanged.
 */
package app.emailverification2;

import app.error.ApiException;
import app.text2.SpecialEffectsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class State {
   public final String email;
   public final TextState codeState;
   public final boolean isPrimaryButtonEnabled;
   public final SettingsState navigationState;
   public final boolean isLoading;
   public final ApiException exception;

   /**
    * email is not checked here; a null email hashes to 0.
    */
   /** isLoading, under the name the verification screen reads. */
   public final boolean getLoading() {
      return this.isLoading;
   }

   public State(String email, TextState codeState, boolean isPrimaryButtonEnabled, SettingsState navigationState, boolean isLoading, ApiException exception) {
      super();
      // codeState and navigationState must be non-null, while email and exception may be null.
      Intrinsics.checkNotNullParameter(codeState, "codeState");
      Intrinsics.checkNotNullParameter(navigationState, "navigationState");
      this.email = email;
      this.codeState = codeState;
      this.isPrimaryButtonEnabled = isPrimaryButtonEnabled;
      this.navigationState = navigationState;
      this.isLoading = isLoading;
      this.exception = exception;
   }

   // Each set bit in mask keeps the source value instead of the passed one.
   public static State copy(State source, TextState codeState, boolean isPrimaryButtonEnabled, SettingsState navigationState, boolean isLoading, ApiException exception, int mask) {
      // Bit 1 has no effect, since email is always taken from source. Bits 2, 4, 8, 16 and 32 keep
      // the code state, button flag, navigation, loading and error. So mask 57 keeps navigation,
      // loading and error, and mask 31 keeps everything but the error.
      String email = source.email;
      TextState newCodeState = codeState;
      if ((mask & 2) != 0) {
         newCodeState = source.codeState;
      }

      boolean newButtonEnabled = isPrimaryButtonEnabled;
      if ((mask & 4) != 0) {
         newButtonEnabled = source.isPrimaryButtonEnabled;
      }

      var newNavigationState = navigationState;
      if ((mask & 8) != 0) {
         newNavigationState = source.navigationState;
      }

      boolean newLoading = isLoading;
      if ((mask & 16) != 0) {
         newLoading = source.isLoading;
      }

      var newException = exception;
      if ((mask & 32) != 0) {
         newException = source.exception;
      }

      source.getClass();
      // The null checks run on the resolved values, so passing null for a field is fine when its
      // mask bit is set.
      Intrinsics.checkNotNullParameter(newCodeState, "codeState");
      Intrinsics.checkNotNullParameter(newNavigationState, "navigationState");
      return new State(email, newCodeState, newButtonEnabled, newNavigationState, newLoading, newException);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof State)) {
         return false;
      } else {
         String otherEmail = ((State)obj).email;
         if (!Intrinsics.areEqual(this.email, otherEmail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.codeState, ((State)obj).codeState)) {
            return false;
         } else if (this.isPrimaryButtonEnabled != ((State)obj).isPrimaryButtonEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.navigationState, ((State)obj).navigationState)) {
            return false;
         } else if (this.isLoading != ((State)obj).isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.exception, ((State)obj).exception)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int hash = this.email == null ? 0 : this.email.hashCode();
      // Fields are combined in declaration order with multiplier 31, so the field order changes
      // the result. The exception hash is added last without a further multiplication.
      hash = 31 * (hash * 31 + this.codeState.hashCode());
      hash = 31 * (SpecialEffectsHelper.hashCombineBoolean(this.isPrimaryButtonEnabled, hash, 31) + this.navigationState.hashCode());
      int combined = SpecialEffectsHelper.hashCombineBoolean(this.isLoading, hash, 31);

      ApiException exception = this.exception;
      int exceptionHash;
      if (exception == null) {
         exceptionHash = 0;
      } else {
         exceptionHash = exception.hashCode();
      }

      return combined + exceptionHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("State(email=");
      builder.append(this.email);
      builder.append(", codeState=");
      builder.append(this.codeState);
      builder.append(", isPrimaryButtonEnabled=");
      builder.append(this.isPrimaryButtonEnabled);
      builder.append(", navigationState=");
      builder.append(this.navigationState);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", exception=");
      builder.append(this.exception);
      builder.append(')');
      return builder.toString();
   }
}
