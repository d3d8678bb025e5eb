/*
 * Carries the new sub-labels for a cell's partial rebind. Comparison goes through List.equals, so
 * two payloads match when their lists hold equal CellText values in the same order.
 */
package app.cell.diff;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubLabelsChangePayload {

    public final List<CellText> subLabels;

    public SubLabelsChangePayload(List<CellText> subLabels) {
        this.subLabels = subLabels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubLabelsChangePayload)) return false;

        SubLabelsChangePayload that = (SubLabelsChangePayload) other;
        if (!(Intrinsics.areEqual(this.subLabels, that.subLabels))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is the same value CellChangePayload uses when it hashes its startSubLabels field.
        return subLabels.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeSubLabelsPayload(subLabels=" + subLabels + ')';
    }
}
