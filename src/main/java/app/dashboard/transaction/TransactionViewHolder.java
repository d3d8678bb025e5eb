/*
 * Row holder for the transaction list that keeps the CellViews binding whose root view it hands to
 * RecyclerView.
 */
package app.dashboard.transaction;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CellViews;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final CellViews binding;
    public final CellViews viewBinding;

    public TransactionViewHolder(CellViews binding) {
        super(binding.rootView);
        this.binding = binding;
        // Both fields point at the same binding object.
        this.viewBinding = binding;
    }
}
