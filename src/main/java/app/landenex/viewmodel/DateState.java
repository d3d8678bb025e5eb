/*
 * Immutable pair of an optional date-of-birth timestamp and its GooglePayCard state, compared by
 * value.
 */
package app.landenex.viewmodel;

import app.time2.Timestamp2;

import kotlin.jvm.internal.Intrinsics;

public final class DateState {
   public final GooglePayCard state;
   public final Timestamp2 value;

   /**
    * value may be null while no date is set, but state must not be null.
    */
   public DateState(Timestamp2 timestamp2, GooglePayCard googlePayCard) {
      Intrinsics.checkNotNullParameter(googlePayCard, "state");
      this.value = timestamp2;
      this.state = googlePayCard;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof DateState)) {
         return false;
      }
      DateState dateState = (DateState) obj;
      // areEqual treats two null timestamps as equal, so two empty dates match when their states
      // match.
      if (!Intrinsics.areEqual(this.value, dateState.value)) {
         return false;
      }
      return this.state == dateState.state;
   }

   @Override
   public final int hashCode() {
      Timestamp2 timestamp2 = this.value;
      // A null timestamp counts as 0, so hashing never dereferences it. For example, with no date
      // the result is just the state's hash.
      return this.state.hashCode() + ((timestamp2 == null ? 0 : Long.hashCode(timestamp2.milliseconds)) * 31);
   }

   @Override
   public final String toString() {
      return "DateState(value=" + this.value + ", state=" + this.state + ")";
   }
}
