/*
 * Represents a detail row for one card, identified only by its non-null card id. equals and
 * hashCode use only that id, and DiffCallback also matches card rows by it; toString prints the
 * name CardInfo.
 */
package ui.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class CardInfo2 implements DetailRow {
   public final String cardId;

   public CardInfo2(String cardId) {
      // A null card id is rejected here, which lets hashCode call cardId.hashCode without a null
      // check.
      Intrinsics.checkNotNullParameter(cardId, "cardId");
      this.cardId = cardId;
   }

   @Override
   public final String toString() {
      return "CardInfo(cardId=" + this.cardId + ')';
   }

   @Override
   public final int hashCode() {
      return this.cardId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardInfo2)) {
         return false;
      } else {
         CardInfo2 that = (CardInfo2)other;
         return Intrinsics.areEqual(this.cardId, that.cardId);
      }
   }
}
