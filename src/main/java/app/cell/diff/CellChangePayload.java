/*
 * Bundles the parts of a list cell that changed between two items, with one optional field per
 * part, so that an adapter can update only those parts of a cell that is already bound. A null
 * field means that part stays as it is. CellListAdapter applies each non-null field and skips the
 * rest. Equality and hashing cover all five fields, so two payloads that carry the same changes
 * compare equal.
 */
package app.cell.diff;

import com.albedor.tpmw.ui.components.cell.ChangeItemPayload;

import kotlin.jvm.internal.Intrinsics;

public final class CellChangePayload {
    /**
     * Each of the five fields is null when that part of the cell did not change.
     */
    public final LabelChangePayload startLabel;
    public final SubLabelsChangePayload startSubLabels;
    public final ChangeItemPayload startItem;
    public final ChangeItemPayload endItem;
    public final ClickListenerChange onClickListener;

    public CellChangePayload(
            LabelChangePayload startLabel,
            SubLabelsChangePayload startSubLabels,
            ChangeItemPayload startItem,
            ChangeItemPayload endItem,
            ClickListenerChange onClickListener
    ) {
        this.startLabel = startLabel;
        this.startSubLabels = startSubLabels;
        this.startItem = startItem;
        this.endItem = endItem;
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared with Intrinsics.areEqual, which counts two nulls as equal and
        // otherwise calls equals, so a null field only matches another null field.
        if (this == other) return true;
        if (!(other instanceof CellChangePayload)) return false;

        CellChangePayload that = (CellChangePayload) other;
        if (!(Intrinsics.areEqual(this.startLabel, that.startLabel))) return false;
        if (!(Intrinsics.areEqual(this.startSubLabels, that.startSubLabels))) return false;
        if (!(Intrinsics.areEqual(this.startItem, that.startItem))) return false;
        if (!(Intrinsics.areEqual(this.endItem, that.endItem))) return false;
        if (!(Intrinsics.areEqual(this.onClickListener, that.onClickListener))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in declaration order with multiplier 31, and a null field counts
        // as 0. Example: with only endItem set and its hash 7, the steps give 0, 0, 0, 7, then 31
        // * 7 = 217.
        int result = startLabel == null ? 0 : startLabel.hashCode();
        // Hashes the wrapped list directly, which gives the same value as
        // SubLabelsChangePayload.hashCode.
        result = 31 * result + (startSubLabels == null ? 0 : startSubLabels.subLabels.hashCode());
        result = 31 * result + (startItem == null ? 0 : startItem.hashCode());
        result = 31 * result + (endItem == null ? 0 : endItem.hashCode());
        result = 31 * result + (onClickListener == null ? 0 : onClickListener.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChangePayload(" +
                "startLabel=" + startLabel +
                ", startSubLabels=" + startSubLabels +
                ", startItem=" + startItem +
                ", endItem=" + endItem +
                ", onClickListener=" + onClickListener +
                ')';
    }
}
