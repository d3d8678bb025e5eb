/*
 * DiffUtil callback serving three list kinds chosen by kind. Kind 0 compares Priced items using
 * the PaymentItem and SectionItem rules, kind 1 compares MessageViewState entries by messageId,
 * and any other value compares card states by card id. The ArrayList constructor always sets kind
 * 2. List sizes come straight from the lists, and DiffUtil asks areContentsTheSame only for pairs
 * that areItemsTheSame accepted.
 */
package app.transaction.sync;

import androidx.recyclerview.widget.DiffUtil;

import app.solrarel.adapter.LabelProvider;
import app.solrarel.adapter.MultipleCardsState;
import app.solrarel.adapter.OneCardState;
import app.messages2.MessageViewState;
import kotlin.jvm.internal.Intrinsics;
import wallet.model.PaymentItem;
import wallet.model.Priced;
import wallet.model.SectionItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TransactionsDiffCallback extends DiffUtil.Callback {

   /**
    * Holds 0, 1 or another value; it is fixed per instance and read by every override.
    */
   public final int kind;
   public final List oldItems;
   public final List newItems;

   public TransactionsDiffCallback(List oldItems, List newItems, int kind) {
      this.kind = kind;
      // Kind 1 skips the null checks; every other kind throws at construction if either list is
      // null.
      switch ( kind ) {
         case 1:
            break;
         default:
            Intrinsics.checkNotNullParameter(oldItems, "old");
            Intrinsics.checkNotNullParameter(newItems, "new");
            break;
      }
      this.oldItems = oldItems;
      this.newItems = newItems;
   }

   /**
    * Sets kind 2, so the default branches treat both lists as ArrayLists of card states.
    */
   public TransactionsDiffCallback(ArrayList oldCards, ArrayList newCards) {
      this.kind = 2;
      Intrinsics.checkNotNullParameter(oldCards, "oldCards");
      Intrinsics.checkNotNullParameter(newCards, "newCards");
      this.oldItems = oldCards;
      this.newItems = newCards;
   }

   @Override
   public final boolean areContentsTheSame(int oldPosition, int newPosition) {
      switch ( this.kind ) {
         case 0:
            List oldList = this.oldItems;
            Priced oldItem = (Priced)oldList.get(oldPosition);
            List newList = this.newItems;
            Priced newItem = (Priced)newList.get(newPosition);
            // a payment that was the last old item but is not the last new item counts as changed
            int samePosition = 1;
            if (oldItem instanceof PaymentItem && newItem instanceof PaymentItem) {
               PaymentItem oldPayment = (PaymentItem)oldItem;
               PaymentItem newPayment = (PaymentItem)newItem;
               // Example: with old [A, P1, P2] and new [A, P1, P2, P3], P2 was the old last item
               // but is not the new last item, so it is reported as changed even when equal, and
               // DiffUtil dispatches a change for it.
               if (Intrinsics.areEqual(CollectionsKt.last(oldList), oldPayment) && !Intrinsics.areEqual(CollectionsKt.last(newList), newPayment)) {
                  samePosition = 0;
               }
            }

            if (Intrinsics.areEqual(oldItem, newItem) && samePosition != 0) {
               return true;
            }

            return false;
         case 1:
            // For kind 1, content equality is the entries' own equals, compared null-safely.
            return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
         default:
            return Intrinsics.areEqual(((ArrayList<?>) this.oldItems).get(oldPosition), ((ArrayList<?>) this.newItems).get(newPosition));
      }
   }

   @Override
   public final boolean areItemsTheSame(int oldPosition, int newPosition) {

      switch ( this.kind ) {
         case 0:
            Priced oldItem = (Priced)this.oldItems.get(oldPosition);
            Priced newItem = (Priced)this.newItems.get(newPosition);
            // Payments match by id, and any two SectionItems count as the same item; every other
            // pair, including a payment paired with a section, gives false.
            if (oldItem instanceof PaymentItem && newItem instanceof PaymentItem) {
               PaymentItem oldPayment = (PaymentItem)oldItem;
               PaymentItem newPayment = (PaymentItem)newItem;
               return Intrinsics.areEqual(oldPayment.getId(), newPayment.getId());
            } else {
               return oldItem instanceof SectionItem && newItem instanceof SectionItem;
            }
         case 1:
            // messageId identifies a message across both lists, and both entries must be
            // MessageViewState.
            return Intrinsics.areEqual(((MessageViewState)this.oldItems.get(oldPosition)).messageId, ((MessageViewState)this.newItems.get(newPosition)).messageId);
         default:
            LabelProvider oldCard = (LabelProvider)((ArrayList<?>) this.oldItems).get(oldPosition);
            LabelProvider newCard = (LabelProvider)((ArrayList<?>) this.newItems).get(newPosition);
            // OneCardState pairs compare their card's id; MultipleCardsState pairs compare the id
            // taken from the first of each cards list; mixed kinds give false.
            return !(oldCard instanceof OneCardState) || !(newCard instanceof OneCardState) ? (oldCard instanceof MultipleCardsState && newCard instanceof MultipleCardsState ? CollectionsKt.first(((MultipleCardsState)oldCard).cards).tpmwCard.id.equals(CollectionsKt.first(((MultipleCardsState)newCard).cards).tpmwCard.id) : false) : ((OneCardState)oldCard).card.tpmwCard.id.equals(((OneCardState)newCard).card.tpmwCard.id);
      }
   }

   @Override
   public final int getNewListSize() {
      // Every branch returns the new list's size; the default branch only casts to ArrayList
      // first.
      switch ( this.kind ){
         case 0:
            return this.newItems.size();
         case 1:
            return this.newItems.size();
         default:
            return ((ArrayList<?>) this.newItems).size();
      }
   }

   @Override
   public final int getOldListSize() {
      switch ( this.kind ){
         case 0:
            return this.oldItems.size();
         case 1:
            return this.oldItems.size();
         default:
            return ((ArrayList<?>) this.oldItems).size();
      }
   }
}
