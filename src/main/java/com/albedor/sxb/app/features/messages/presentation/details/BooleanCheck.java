/*
 * Immutable event carrying an ApiException, compared by value so that two events with equal
 * exceptions count as the same event.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanCheck implements DetailsEvent {
   public final ApiException exception;

   public BooleanCheck(ApiException exception) {
      this.exception = exception;
   }

   /**
    * Uses Intrinsics.areEqual, which treats two null exceptions as equal rather than throwing.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof BooleanCheck)) {
         return false;
      }
      BooleanCheck other = (BooleanCheck) o;
      if (!Intrinsics.areEqual(exception, other.exception)) {
         return false;
      }
      return true;
   }

   /**
    * Calls hashCode on the exception directly, so this needs a non-null exception even though
    * equals accepts null.
    */
   @Override
   public final int hashCode() {
      return exception.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowException(exception=" + exception + ")";
   }
}
