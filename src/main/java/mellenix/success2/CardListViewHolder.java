/*
 * Row holder pairing a card item binding with its adapter; the binding's root, cast to
 * ConstraintLayout, becomes the item view, and onBindViewHolder reaches both through the holder.
 */
package mellenix.success2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.model.CardItemHolder;

public final class CardListViewHolder extends RecyclerView.ViewHolder {

    public final CardItemHolder binding;
    public final CardListAdapter adapter;

    public CardListViewHolder(CardListAdapter cardListAdapter, CardItemHolder cardItemBinding) {
        super((ConstraintLayout) cardItemBinding.root);
        this.adapter = cardListAdapter;
        this.binding = cardItemBinding;
    }
}
