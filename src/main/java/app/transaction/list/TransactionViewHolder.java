/*
 * RecyclerView row holder that keeps the whole HeaderBinding, so binders such as
 * TransactionItemBinder can reach its title and amount views.
 */
package app.transaction.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.header.HeaderBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public TransactionViewHolder(HeaderBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
