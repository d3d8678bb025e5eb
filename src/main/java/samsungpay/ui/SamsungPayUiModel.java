/*
 * Holds an immutable view model for a Samsung Pay card: its payment state, plus flags for whether
 * to show the button and whether to show the detailed state. equals and hashCode both cover all
 * three fields, so models built from equal inputs compare equal and hash alike. toString lists
 * every field.
 */
package samsungpay.ui;

import payment.state.PaymentState;

import kotlin.jvm.internal.Intrinsics;

public final class SamsungPayUiModel {
   public final PaymentState samsungPayCardState;
   public final boolean shouldShowButton;
   public final boolean shouldShowDetailedState;

   public SamsungPayUiModel(PaymentState samsungPayCardState, boolean shouldShowButton, boolean shouldShowDetailedState) {
      this.samsungPayCardState = samsungPayCardState;
      this.shouldShowButton = shouldShowButton;
      this.shouldShowDetailedState = shouldShowDetailedState;
   }

   @Override
   public final String toString() {
      return "SamsungPayUiModel(samsungPayCardState=" + this.samsungPayCardState + ", shouldShowButton=" + this.shouldShowButton + ", shouldShowDetailedState=" + this.shouldShowDetailedState + ')';
   }

   @Override
   public final int hashCode() {
      // A null card state contributes 0, and the running value is multiplied by 31 before each
      // flag is added. For example, a null state with shouldShowButton true and
      // shouldShowDetailedState false gives (0 + 1231) * 31 + 1237 = 39398.
      int result = (this.samsungPayCardState == null ? 0 : this.samsungPayCardState.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.shouldShowButton)) * 31;
      return Boolean.hashCode(this.shouldShowDetailedState) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SamsungPayUiModel)) {
         return false;
      } else {
         SamsungPayUiModel that = (SamsungPayUiModel)other;
         // The state is compared first and null-safely, so a null state equals only another null
         // state; the flags are then compared directly.
         if (!Intrinsics.areEqual(this.samsungPayCardState, that.samsungPayCardState)) {
            return false;
         } else if (this.shouldShowButton != that.shouldShowButton) {
            return false;
         } else {
            return this.shouldShowDetailedState == that.shouldShowDetailedState;
         }
      }
   }
}
