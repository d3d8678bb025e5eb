/*
 * Loaded UI state holding a phone number; DetailsReducer produces it for a completed
 * CaseFeedbackExpiredAction, taking that action's phone number.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DetailsUiState.LoadedUiState {
   public final String phoneNumber;

   public ConfirmClickListener(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   /**
    * Equal only to another instance with the same phone number, compared null-safely.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ConfirmClickListener)) {
         return false;
      }
      ConfirmClickListener other = (ConfirmClickListener) o;
      if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
         return false;
      }
      return true;
   }

   /**
    * Reads phoneNumber's hash directly, so the number must not be null.
    */
   @Override
   public final int hashCode() {
      return phoneNumber.hashCode();
   }

   @Override
   public final String toString() {
      return "CaseFeedbackExpired(phoneNumber=" + phoneNumber + ")";
   }
}
