/*
 * Holds a row icon as a drawable resource, an optional color resource and an optional content
 * description, with equality and hashing over all three.
 */
package app.ui.keyvalue;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueIcon {

    public final int drawableRes;

    /**
     * The only constructor sets this to null, so it is always null.
     */
    public final Integer colorRes;

    public final StringConfig contentDescription;

    // Bit 4 of defaults means the content description falls back to null
    public KeyValueIcon(int drawableRes, int defaults, StringConfig contentDescription) {
        // Example: defaults 4 or 5 drops the passed description, while defaults 0 or 8 keeps it.
        StringConfig description = (defaults & 4) != 0 ? null : contentDescription;
        this.drawableRes = drawableRes;
        this.colorRes = null;
        this.contentDescription = description;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyValueIcon)) {
            return false;
        }
        KeyValueIcon that = (KeyValueIcon) object;
        if (this.drawableRes != that.drawableRes) {
            return false;
        }
        // areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.colorRes, that.colorRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, that.contentDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0. Example: drawableRes 7 with both other fields null gives
        // (7*31+0)*31+0 = 6727.
        int result = Integer.hashCode(drawableRes);
        result = result * 31 + (colorRes == null ? 0 : colorRes.hashCode());
        result = result * 31 + (contentDescription == null ? 0 : contentDescription.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Icon(drawableRes="
                + drawableRes + ", colorRes="
                + colorRes + ", contentDescription="
                + contentDescription + ')';
    }

}
