/*
 * Details-screen event pairing a fraud hit id with a phone number; equality and hashing cover both
 * fields, id first.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class CacheStatus implements MessageDetailsEvent {
   public final String fraudHitId;
   public final String phoneNumber;

   public CacheStatus(String fraudHitId, String phoneNumber) {
      this.fraudHitId = fraudHitId;
      this.phoneNumber = phoneNumber;
   }

   /**
    * Both fields must match, with fraudHitId checked first; each comparison is null-safe.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CacheStatus)) {
         return false;
      }
      CacheStatus other = (CacheStatus) o;
      if (!Intrinsics.areEqual(this.fraudHitId, other.fraudHitId)) {
         return false;
      }
      if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
         return false;
      }
      return true;
   }

   /**
    * Combines the hashes as 31 times the id hash plus the number hash, e.g. "a" and "b" give
    * 97*31+98 = 3105; both fields must be non-null.
    */
   @Override
   public final int hashCode() {
      int result = fraudHitId.hashCode() * 31;
      return phoneNumber.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "OnReportFraudClicked(fraudHitId=" + fraudHitId + ", phoneNumber=" + phoneNumber + ")";
   }
}
