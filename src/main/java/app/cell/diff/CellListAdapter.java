/*
 * Feeds a RecyclerView with DataCell items. It builds one full-width TpmwCell per row and copies
 * each item's start label, sub-labels, start and end items and click listener onto that cell. The
 * ListAdapter base compares old and new lists through the given DiffUtil item callback, which is a
 * DataCellDiffCallback by default. When a rebind arrives with payloads that are all
 * CellChangePayload objects, only the changed parts are applied to the existing cell. Otherwise
 * binding goes through the base path, which ends in the full two-argument bind.
 */
package app.cell.diff;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.ui.components.cell.DataCell;
import com.albedor.tpmw.ui.components.cell.DataCellDiffCallback;
import com.albedor.tpmw.ui.components.cell.CellViewHolder;
import com.albedor.tpmw.ui.components.cell.TpmwCell;

import java.util.ArrayList;
import java.util.List;

public final class CellListAdapter extends ListAdapter<DataCell, RecyclerView.ViewHolder> {

    /**
     * The callback decides item identity and content equality, and any payloads it returns reach
     * the three-argument onBindViewHolder.
     */
    public CellListAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffUtilItemCallback) {
        super(diffUtilItemCallback);
    }

    public CellListAdapter() {
        this(new DataCellDiffCallback());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final TpmwCell cell = new TpmwCell(context, null, 6);
        // Width matches the RecyclerView and height wraps the content, so each row is as tall as
        // its cell needs.
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CellViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds CellViewHolder.
        final CellViewHolder cellHolder = (CellViewHolder) holder;
        final DataCell cellItem = getItem(position);
        final CellText startLabel = cellItem.startLabel;
        final TpmwCell cell = cellHolder.cell;
        // The full bind sets all five parts, so nothing from the row's previous item is left on
        // the reused cell.
        cell.setStartLabel(startLabel);
        cell.setStartSubLabels(cellItem.startSubLabels);
        cell.setStartItem(cellItem.startItem);
        cell.setEndItem(cellItem.endItem);
        cell.setCellOnClickListener(cellItem.onClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A holder of any other type becomes null here, which sends the call to the full bind
        // below.
        final CellViewHolder cellHolder = holder instanceof CellViewHolder ? (CellViewHolder) holder : null;
        final ArrayList<CellChangePayload> changePayloads = new ArrayList<>();
        for (final Object payload : payloads) {
            if (payload instanceof CellChangePayload) {
                changePayloads.add((CellChangePayload) payload);
            }
        }
        // Partial rebind only when every payload is a cell change
        if (cellHolder != null && !changePayloads.isEmpty() && changePayloads.size() == payloads.size()) {
            // Payloads are applied in list order, so when several of them change the same part the
            // last one wins. Example: the payloads [label A, label B] leave the cell showing B.
            for (CellChangePayload payload : changePayloads) {
                final TpmwCell cell = cellHolder.cell;
                // A null field means that part did not change, and the cell keeps what it already
                // shows.
                if (payload.startLabel != null) {
                    cell.setStartLabel(payload.startLabel.label);
                }
                if (payload.startSubLabels != null) {
                    cell.setStartSubLabels(payload.startSubLabels.subLabels);
                }
                if (payload.startItem != null) {
                    cell.setStartItem(payload.startItem.item);
                }
                if (payload.endItem != null) {
                    cell.setEndItem(payload.endItem.item);
                }
                if (payload.onClickListener != null) {
                    cell.setCellOnClickListener(payload.onClickListener.listener);
                }
            }
        } else {
            // Reached for an empty payload list, a list with any other payload type, or a holder
            // of another type. The base adapter then calls the two-argument onBindViewHolder for a
            // full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
