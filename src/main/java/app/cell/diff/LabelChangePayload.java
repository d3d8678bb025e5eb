/*
 * Carries the new start label for a cell's partial rebind, and CellListAdapter passes label
 * straight to setStartLabel. Equality and hashing follow the wrapped CellText, and a null label
 * hashes to 0.
 */
package app.cell.diff;

import kotlin.jvm.internal.Intrinsics;

public final class LabelChangePayload {

    public final CellText label;

    public LabelChangePayload(CellText label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabelChangePayload)) return false;

        final LabelChangePayload that = (LabelChangePayload) other;
        if (!(Intrinsics.areEqual(this.label, that.label))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return label == null ? 0 : label.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeLabelPayload(label=" + label + ")";
    }
}
