/*
 * Event that carries a newly picked date of birth to the user data view model's handleIntent.
 * UserDataUpdateHandler kind 2 sends it.
 */
package app.landenex.viewmodel;

import app.time2.Timestamp2;

import kotlin.jvm.internal.Intrinsics;

public final class OnDateOfBirthUpdated implements UserDataEvent {
   public final Timestamp2 value;

   public OnDateOfBirthUpdated(Timestamp2 timestamp2) {
      this.value = timestamp2;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object instanceof OnDateOfBirthUpdated) {
         return Intrinsics.areEqual(this.value, ((OnDateOfBirthUpdated) object).value);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash uses the timestamp's milliseconds, the same number DateState hashes for its
      // value.
      return Long.hashCode(this.value.milliseconds);
   }

   @Override
   public final String toString() {
      return "OnDateOfBirthUpdated(value=" + this.value + ")";
   }
}
