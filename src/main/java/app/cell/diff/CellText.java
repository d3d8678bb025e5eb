/*
 * Describes a text shown in a cell. It holds a StringConfig for the content plus an optional color
 * and maximum line count, where null leaves the default. The constructors wrap either a string
 * resource id or a literal string in a StringConfig. Value equality over all three fields lets the
 * diff logic compare labels by content.
 */
package app.cell.diff;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

final public class CellText {

    public final StringConfig config;
    public final Integer color;
    public final Integer maxNumLines;

    public CellText(StringConfig config, Integer color, Integer maxNumLines) {
        this.config = config;
        this.color = color;
        this.maxNumLines = maxNumLines;
    }

    // Set bits in defaultsMask leave the matching optional parameter at null.
    public CellText(int labelResId, Integer color, Integer maxNumLines, int defaultsMask) {
        // Example: defaultsMask 6 sets bits 2 and 4, so color and maxNumLines both end up null
        // whatever values were passed.
        this(new StringConfig(labelResId, 2, null), (defaultsMask & 2) != 0 ? null : color,
                (defaultsMask & 4) != 0 ? null : maxNumLines);
    }

    /** A label from a string resource, with the default color and number of lines. */
    public CellText(int labelResId) {
        this(labelResId, null, null, 6);
    }

    /**
     * The literal text is wrapped in a StringConfig, and the label keeps a null color and
     * maxNumLines.
     */
    public CellText(String labelText) {
        this(labelText, 0);
    }

    public CellText(String labelText, int defaultsMask) {
        this(new StringConfig(0, 1, labelText), null, null);
    }

    /** The label, read as label.text by the Kotlin callers. */
    public StringConfig getText() {
        return config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CellText)) return false;

        final CellText that = (CellText) other;
        if (!(Intrinsics.areEqual(this.config, that.config))) return false;
        if (!(Intrinsics.areEqual(this.color, that.color))) return false;
        if (!(Intrinsics.areEqual(this.maxNumLines, that.maxNumLines))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // config is hashed without a null check, while a null color or maxNumLines counts as 0.
        int result = config.hashCode();
        result = 31 * result + (color == null ? 0 : color.hashCode());
        result = 31 * result + (maxNumLines == null ? 0 : maxNumLines.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Text(value=" + config + ", color=" + color + ", maxNumLines=" + maxNumLines + ")";
    }
}
