/*
 * Tells DiffUtil how to compare DataCell rows. Identity is the pair of id and sectionId, and
 * contents use full DataCell equality. The change payload lists only the fields that differ, and
 * DiffUtil asks for it only for rows that are the same item but have different contents.
 */
package com.albedor.tpmw.ui.components.cell;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import app.cell.diff.CellChangePayload;
import app.cell.diff.CellText;
import app.cell.diff.ClickListenerChange;
import app.cell.diff.LabelChangePayload;
import app.cell.diff.SubLabelsChangePayload;

import com.albedor.tpmw.ui.components.cell.TpmwCell.CellContent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DataCellDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((DataCell) oldItem).equals((DataCell) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DataCell dataCell = (DataCell) oldItem;
        DataCell dataCell2 = (DataCell) newItem;
        return dataCell.id.equals(dataCell2.id) && dataCell.sectionId.equals(dataCell2.sectionId);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        LabelChangePayload labelChangePayload;
        SubLabelsChangePayload subLabelsChangePayload;
        ChangeItemPayload changeItemPayload;
        ChangeItemPayload changeItemPayload2;
        ClickListenerChange clickListenerChange;
        DataCell dataCell = (DataCell) oldItem;
        DataCell dataCell2 = (DataCell) newItem;
        CellText cellText = dataCell2.startLabel;
        if (Intrinsics.areEqual(dataCell.startLabel, cellText)) {
            labelChangePayload = null;
        } else {
            labelChangePayload = new LabelChangePayload(cellText);
        }
        List list = dataCell2.startSubLabels;
        // DataCell's constructor rejects a null startSubLabels, so equals is called on it
        // directly.
        if (dataCell.startSubLabels.equals(list)) {
            subLabelsChangePayload = null;
        } else {
            subLabelsChangePayload = new SubLabelsChangePayload(list);
        }
        CellContent cellContent = dataCell2.startItem;
        if (Intrinsics.areEqual(dataCell.startItem, cellContent)) {
            changeItemPayload = null;
        } else {
            changeItemPayload = new ChangeItemPayload(cellContent);
        }
        CellContent cellContent2 = dataCell2.endItem;
        if (Intrinsics.areEqual(dataCell.endItem, cellContent2)) {
            changeItemPayload2 = null;
        } else {
            changeItemPayload2 = new ChangeItemPayload(cellContent2);
        }
        View.OnClickListener onClickListener = dataCell2.onClickListener;
        if (Intrinsics.areEqual(dataCell.onClickListener, onClickListener)) {
            clickListenerChange = null;
        } else {
            clickListenerChange = new ClickListenerChange(onClickListener);
        }
        return new CellChangePayload(labelChangePayload, subLabelsChangePayload, changeItemPayload, changeItemPayload2, clickListenerChange);
    }
}
