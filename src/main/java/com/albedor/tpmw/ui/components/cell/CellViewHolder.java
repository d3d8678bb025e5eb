/*
 * Holds a TpmwCell for RecyclerView, using the cell's root view as the item view and keeping the
 * cell itself for binding.
 */
package com.albedor.tpmw.ui.components.cell;

import androidx.recyclerview.widget.RecyclerView;

public final class CellViewHolder extends RecyclerView.ViewHolder {
    public final TpmwCell cell;

    public CellViewHolder(TpmwCell tpmwCell) {
        super(tpmwCell.getRootView());
        this.cell = tpmwCell;
    }
}
