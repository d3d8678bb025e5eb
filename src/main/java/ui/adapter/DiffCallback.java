/*
 * Tells DiffUtil how to compare items for three kinds of list, with the kind chosen once at
 * construction. Item identity follows each kind's own key: card id, key or full equality for
 * detail rows, key for key-value items, and getId for identifiable items. Content sameness uses
 * the items' equals for every kind. DiffUtil asks for a payload only for items that are the same
 * but whose contents differ, and only kind 1 builds one.
 */
package ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.NoWhenBranchMatchedException;

import app.cardlist.Identifiable;

import app.ui.keyvalue.KeyValueItem;
import app.ui.keyvalue.OnClickListenerChange;

import kotlin.jvm.internal.Intrinsics;

// Shared diff callback; kind selects the items: 0 detail rows, 1 key-value items, otherwise identifiable items.
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
   /**
    * Any value other than 0 or 1 is handled as identifiable items in both comparison methods.
    */
   public final int kind;

   public DiffCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      switch (this.kind) {
         case 0:
            // Contents are compared by each item's equals. Casting to the kind's type throws
            // ClassCastException if the list holds other objects.
            return ((DetailRow)oldItem).equals((DetailRow)newItem);
         case 1:
            return ((KeyValueItem)oldItem).equals((KeyValueItem)newItem);
         default:
            return ((Identifiable)oldItem).equals((Identifiable)newItem);
      }
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      switch (this.kind) {
         case 0: {
            DetailRow oldRow = (DetailRow)oldItem;
            DetailRow newRow = (DetailRow)newItem;
            // A card row matches only a card row with an equal id. If the new row is another kind,
            // its id is taken as null, and because a card id is never null the result is false.
            if (oldRow instanceof CardInfo2) {
               CardInfo2 newCardInfo = newRow instanceof CardInfo2 ? (CardInfo2)newRow : null;
               return Intrinsics.areEqual(((CardInfo2)oldRow).cardId, newCardInfo != null ? newCardInfo.cardId : null);
            } else if (oldRow instanceof KeyValue) {
               KeyValue newKeyValue = newRow instanceof KeyValue ? (KeyValue)newRow : null;
               // A key-value row matches by key alone, so an edited value gives the same item with
               // changed contents; if the new row is another kind, the key is compared with null.
               return ((KeyValue)oldRow).key.equals(newKeyValue != null ? newKeyValue.key : null);
            } else if (oldRow instanceof CustomInfo) {
               // Custom rows have no separate id, so a changed icon or text counts as a different
               // item, which gives a remove and an insert instead of a change.
               return oldRow.equals(newRow);
            } else {
               throw new NoWhenBranchMatchedException();
            }
         }
         case 1: {
            KeyValueItem oldKeyValue = (KeyValueItem)oldItem;
            KeyValueItem newKeyValue = (KeyValueItem)newItem;
            // Key-value items match by key alone, so the value and icon may differ.
            return Intrinsics.areEqual(oldKeyValue.key, newKeyValue.key);
         }
         default: {
            Identifiable oldIdentifiable = (Identifiable)oldItem;
            Identifiable newIdentifiable = (Identifiable)newItem;
            // Identifiable items match when their getId values are equal, compared null-safely, so
            // two null ids count as the same item.
            return Intrinsics.areEqual(oldIdentifiable.getId(), newIdentifiable.getId());
         }
      }
   }

   @Override
   public Object getChangePayload(Object oldItem, Object newItem) {
      switch (this.kind) {
         // A payload is built only when key, value and icon are all equal. Otherwise the
         // result is null.
         case 1: {
            // For example, two items with key K and values 1 and 2 are the same item with
            // different contents. The value check fails, so no payload is built and the row is
            // rebound in full.
            KeyValueItem oldKeyValue = (KeyValueItem)oldItem;
            KeyValueItem newKeyValue = (KeyValueItem)newItem;
            // When only the click listener differs, hand the new one over as payload.
            return Intrinsics.areEqual(oldKeyValue.key, newKeyValue.key) && Intrinsics.areEqual(oldKeyValue.value, newKeyValue.value) && Intrinsics.areEqual(oldKeyValue.icon, newKeyValue.icon) ? new OnClickListenerChange(newKeyValue.onClickListener) : null;
         }
         default:
            // The base ItemCallback returns null, so every kind except 1 never sends a payload.
            return super.getChangePayload(oldItem, newItem);
      }
   }
}
