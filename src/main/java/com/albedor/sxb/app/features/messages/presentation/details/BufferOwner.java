/*
 * Loaded UI state holding a phone number; DetailsReducer builds it for a completed
 * ReportFraudCaseAction and copies that action's phone number into it.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class BufferOwner implements DetailsUiState.LoadedUiState {
   public final String phoneNumber;

   public BufferOwner(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   /**
    * Equality depends only on the phone number, compared null-safely.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof BufferOwner)) {
         return false;
      }
      BufferOwner other = (BufferOwner) o;
      if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
         return false;
      }
      return true;
   }

   /**
    * Dereferences phoneNumber, so a null number throws NullPointerException here even though
    * equals accepts it.
    */
   @Override
   public final int hashCode() {
      return phoneNumber.hashCode();
   }

   @Override
   public final String toString() {
      return "FraudConfirmed(phoneNumber=" + phoneNumber + ")";
   }
}
