/*
 * Wraps the new start or end CellContent of a changed cell as a diff payload. Equality and hash
 * follow the wrapped item. A null item is allowed and hashes to 0, so an item removed from a cell
 * can still be carried.
 */
package com.albedor.tpmw.ui.components.cell;

import com.albedor.tpmw.ui.components.cell.TpmwCell.CellContent;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeItemPayload {

    public final CellContent item;

    public ChangeItemPayload(CellContent cellContent) {
        this.item = cellContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeItemPayload)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((ChangeItemPayload) obj).item);
    }

    public final int hashCode() {
        Object cellContent = this.item;
        return cellContent == null ? 0 : cellContent.hashCode();
    }

    public final String toString() {
        return "ChangeItemPayload(item=" + this.item + ")";
    }
}
