/*
 * Wraps a CardCell so the adapter can set a card id on it, and passes the cell's root view to the
 * ViewHolder base.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.cell.CardCell;

public final class CardViewHolder extends RecyclerView.ViewHolder {
   public final CardCell cardView;

   public CardViewHolder(CardCell cardView) {
      super(cardView.getRootView());
      this.cardView = cardView;
   }
}
