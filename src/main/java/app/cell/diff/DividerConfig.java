/*
 * Holds the resource ids that size a divider. The height is fixed to the library's divider height
 * dimension, the start inset is optional, and this constructor always leaves the end inset null.
 * equals and hashCode cover all three ids, so two configs built with the same mask and inset
 * compare equal.
 */
package app.cell.diff;

import com.albedor.tpmw.ui.components.R;

import kotlin.jvm.internal.Intrinsics;

final public class DividerConfig {

    public final int heightResId;
    public final Integer startInsetResId;
    public final Integer endInsetResId;

    // Bit 2 set in defaultsMask leaves the start inset at null; the height is always the default divider height.
    public DividerConfig(int defaultsMask, Integer startInsetRedId) {
        this.heightResId = R.dimen.tpmw_divider_height;
        // Example: mask 2 gives a null start inset even when an id is passed, while mask 0 keeps
        // the passed id, which may itself be null.
        this.startInsetResId = (defaultsMask & 2) != 0 ? null : startInsetRedId;
        this.endInsetResId = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DividerConfig)) return false;

        final DividerConfig that = (DividerConfig) other;
        if (!(this.heightResId == that.heightResId)) return false;
        if (!(Intrinsics.areEqual(this.startInsetResId, that.startInsetResId))) return false;
        if (!(Intrinsics.areEqual(this.endInsetResId, that.endInsetResId))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the height id and folds in each inset with multiplier 31, counting a null
        // inset as 0.
        int result = Integer.hashCode(heightResId);
        result = 31 * result + (startInsetResId == null ? 0 : startInsetResId.hashCode());
        result = 31 * result + (endInsetResId == null ? 0 : endInsetResId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Divider(heightRedId=" + heightResId + ", startInsetResId=" + startInsetResId + ", endInsetResId=" + endInsetResId + ")";
    }
}
