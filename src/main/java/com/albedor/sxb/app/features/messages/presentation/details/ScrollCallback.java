/*
 * Details-screen event with a fraud hit id and a phone number, both of which take part in equality
 * and hashing.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollCallback implements MessageDetailsEvent {
   public final String fraudHitId;
   public final String phoneNumber;

   public ScrollCallback(String fraudHitId, String phoneNumber) {
      this.fraudHitId = fraudHitId;
      this.phoneNumber = phoneNumber;
   }

   /**
    * Compares fraudHitId first and then phoneNumber, each null-safely; both must match.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ScrollCallback)) {
         return false;
      }
      ScrollCallback other = (ScrollCallback) o;
      if (!Intrinsics.areEqual(this.fraudHitId, other.fraudHitId)) {
         return false;
      }
      if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
         return false;
      }
      return true;
   }

   /**
    * The hash is 31 times the id hash plus the number hash. For example, "a" and "b" give 97*31+98
    * = 3105, while the swapped pair gives 3135. Neither field may be null.
    */
   @Override
   public final int hashCode() {
      int result = fraudHitId.hashCode() * 31;
      return phoneNumber.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "OnReportNotFraudClicked(fraudHitId=" + fraudHitId + ", phoneNumber=" + phoneNumber + ")";
   }
}
