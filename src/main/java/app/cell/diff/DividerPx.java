/*
 * Holds a divider's height and start and end insets already resolved to pixels. equals compares
 * these values field by field, and hashCode and toString are built from the same three values.
 */
package app.cell.diff;

import app.text2.MessageFormatter;
import app.text2.SpecialEffectsHelper;

final public class DividerPx {

    public final int heightPx;
    public final int startInsetPx;
    public final int endInsetPx;

    public DividerPx(int heightPx, int startInsetPx, int endInsetPx) {
        this.heightPx = heightPx;
        this.startInsetPx = startInsetPx;
        this.endInsetPx = endInsetPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DividerPx)) return false;

        final DividerPx that = (DividerPx) other;
        if (!(this.heightPx == that.heightPx)) return false;
        if (!(this.startInsetPx == that.startInsetPx)) return false;
        if (!(this.endInsetPx == that.endInsetPx)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(heightPx) * 31;
        // The hash starts from heightPx times 31 and passes it with startInsetPx to
        // SpecialEffectsHelper.hashCombine, then adds the hash of endInsetPx.
        result = SpecialEffectsHelper.hashCombine(this.startInsetPx, result, 31);
        return Integer.hashCode(endInsetPx) + result;
    }

    @Override
    public String toString() {
        // The builder stops after the end inset label, and the end value and closing parenthesis
        // are passed separately to MessageFormatter.format.
        return MessageFormatter.format(new StringBuilder()
                .append("DividerPx(height=").append(heightPx)
                .append(", startInset=").append(startInsetPx)
                .append(", endInset="), ")", endInsetPx);
    }
}
