package ui.adapter;

import androidx.recyclerview.widget.F0_2;

import app.cell.CardCell;

public final class CardViewHolder extends F0_2 {
   public final CardCell cardView;

   public CardViewHolder(CardCell cardView) {
      // Keeps the cell for binding; the holder is built on the cell's root view.
      super(cardView.getRootView());
      this.cardView = cardView;
   }
}
