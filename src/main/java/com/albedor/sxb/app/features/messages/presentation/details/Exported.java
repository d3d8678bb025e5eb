/*
 * Loaded UI state holding a phone number; DetailsReducer creates it for a completed
 * CaseAlreadyHandledAction, using that action's phone number.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class Exported implements DetailsUiState.LoadedUiState {
   public final String phoneNumber;

   public Exported(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   /**
    * Equality rests on the phone number alone, compared null-safely.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Exported)) {
         return false;
      }
      Exported other = (Exported) o;
      if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
         return false;
      }
      return true;
   }

   /**
    * Needs a non-null phone number, since its hash is read directly.
    */
   @Override
   public final int hashCode() {
      return phoneNumber.hashCode();
   }

   @Override
   public final String toString() {
      return "CaseAlreadyHandled(phoneNumber=" + phoneNumber + ")";
   }
}
