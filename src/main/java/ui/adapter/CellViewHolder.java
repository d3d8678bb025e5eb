/*
 * Keeps a TpmwCell for custom rows, passing the cell's root view to the ViewHolder base and
 * exposing the cell for binding.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.ui.components.cell.TpmwCell;

public final class CellViewHolder extends RecyclerView.ViewHolder {
   public final TpmwCell cellView;

   public CellViewHolder(TpmwCell cellView) {
      super(cellView.getRootView());
      this.cellView = cellView;
   }
}
