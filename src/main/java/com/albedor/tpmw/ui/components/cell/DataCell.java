/*
 * Immutable row model for a cell list. It holds an id and section id that identify the row, a
 * start label, sub-labels, optional start and end items and an optional click listener. Equality
 * and hash cover all seven fields, and DataCellDiffCallback uses them to decide whether a row's
 * contents changed.
 */
package com.albedor.tpmw.ui.components.cell;

import android.view.View;

import app.cell.diff.CellText;

import com.albedor.tpmw.ui.components.cell.TpmwCell.CellContent;

import hashing.StringBuilders;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class DataCell {

    public final String id;
    public final List startSubLabels;
    public final CellContent startItem;
    public final CellContent endItem;
    public final View.OnClickListener onClickListener;
    public final String sectionId;
    public final CellText startLabel;

    /**
     * defaultsMask bits replace arguments: 2 sets sectionId to id, 8 replaces list with EmptyList.INSTANCE,
     * 0x20 drops endItem, 0x40 drops onClickListener. For example, mask 0x22 gives sectionId = id
     * and no end item.
     */
    public DataCell(String id, String sectionId, CellText cellText, List list, IconCellItem iconCellItem, CellContent cellContent, View.OnClickListener onClickListener, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            sectionId = id;
        }
        if ((defaultsMask & 8) != 0) {
            list = EmptyList.INSTANCE;
        }
        // These null checks run after the mask defaults, so a null sectionId or list is accepted
        // when bit 2 or bit 8 replaces it. id is not checked, but hashCode dereferences it, so a
        // non-null id is a precondition.
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(list, "startSubLabels");
        // cellText and iconCellItem have no mask bit and are stored as given, null included.
        CellContent endItem = (defaultsMask & 0x20) != 0 ? null : cellContent;
        View.OnClickListener clickListener = (defaultsMask & 0x40) != 0 ? null : onClickListener;
        this.id = id;
        this.sectionId = sectionId;
        this.startLabel = cellText;
        this.startSubLabels = list;
        this.startItem = iconCellItem;
        this.endItem = endItem;
        this.onClickListener = clickListener;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCell)) {
            return false;
        }
        DataCell dataCell = (DataCell) obj;
        // areEqual is null-safe, so two null labels or items compare equal. The click listener is
        // compared too, so a cell with a new listener instance differs unless the listener defines
        // its own equality.
        return Intrinsics.areEqual(this.id, dataCell.id) && Intrinsics.areEqual(this.sectionId, dataCell.sectionId) && Intrinsics.areEqual(this.startLabel, dataCell.startLabel) && Intrinsics.areEqual(this.startSubLabels, dataCell.startSubLabels) && Intrinsics.areEqual(this.startItem, dataCell.startItem) && Intrinsics.areEqual(this.endItem, dataCell.endItem) && Intrinsics.areEqual(this.onClickListener, dataCell.onClickListener);
    }

    public final int hashCode() {
        // A 31-multiplier chain runs over the fields in the same order as equals, with sectionId
        // folded in through StringBuilders.combineHash. Null optional fields add 0, while id and
        // startSubLabels are dereferenced directly.
        int c = StringBuilders.combineHash(this.id.hashCode() * 31, 31, this.sectionId);
        CellText cellText = this.startLabel;
        int hashCode = (this.startSubLabels.hashCode() + ((c + (cellText == null ? 0 : cellText.hashCode())) * 31)) * 31;
        CellContent cellContent = this.startItem;
        int hashCode2 = (hashCode + (cellContent == null ? 0 : cellContent.hashCode())) * 31;
        CellContent cellContent2 = this.endItem;
        int hashCode3 = (hashCode2 + (cellContent2 == null ? 0 : cellContent2.hashCode())) * 31;
        View.OnClickListener onClickListener = this.onClickListener;
        return hashCode3 + (onClickListener != null ? onClickListener.hashCode() : 0);
    }

    public final String toString() {
        return "DataCell(id=" + this.id + ", sectionId=" + this.sectionId + ", startLabel=" + this.startLabel + ", startSubLabels=" + this.startSubLabels + ", startItem=" + this.startItem + ", endItem=" + this.endItem + ", onClickListener=" + this.onClickListener + ")";
    }
}
