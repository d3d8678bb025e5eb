/*
 * Value pair of an in-app rating event and the integer score that the evaluator's Counter gave it,
 * as passed to the precondition matchers.
 */
package app.filter2;

import app.contracts.InAppRatingEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ScoredInAppRatingEvent {
   public final InAppRatingEvent inAppRatingEvent;
   public final int score;

   public ScoredInAppRatingEvent(InAppRatingEvent inAppRatingEvent, int score) {
      super();
      Intrinsics.checkNotNullParameter(inAppRatingEvent, "inAppRatingEvent");
      this.inAppRatingEvent = inAppRatingEvent;
      this.score = score;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScoredInAppRatingEvent)) {
         return false;
      } else {
         ScoredInAppRatingEvent event = (ScoredInAppRatingEvent)other;
         // Two instances are equal only when both the event and the score match, so equal events
         // with different scores are unequal.
         if (!Intrinsics.areEqual(this.inAppRatingEvent, event.inAppRatingEvent)) {
            return false;
         } else {
            return this.score == event.score;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the event hash times 31 plus the score. For example, an event hashing to 2
      // with score 5 gives 67.
      return Integer.hashCode(this.score) + this.inAppRatingEvent.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "ScoredInAppRatingEvent(inAppRatingEvent=" + this.inAppRatingEvent + ", score=" + this.score + ")";
   }
}
