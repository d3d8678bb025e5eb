/*
 * Immutable description of an icon button made of an int icon, an optional content description and
 * an optional click listener. Its equals, hashCode and toString follow the data-class pattern over
 * all three values.
 */
package ui.buttons;

import android.view.View;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwIconButtonConfig {
    /**
     * Compared and hashed as a plain int; Integer.hashCode returns the value itself.
     */
    public final int icon;
    public final StringConfig contentDescription;
    public final View.OnClickListener onClickListener;

    public TpmwIconButtonConfig(int icon, StringConfig contentDescription, View.OnClickListener onClickListener) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.onClickListener = onClickListener;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TpmwIconButtonConfig)) {
            return false;
        }
        TpmwIconButtonConfig other = (TpmwIconButtonConfig) o;
        if (icon != other.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(contentDescription, other.contentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(onClickListener, other.onClickListener)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three values with multiplier 31 and counts a null description or listener as 0;
     * int overflow wraps silently, which does no harm to a hash.
     */
    @Override
    public final int hashCode() {
        int iconHash = Integer.hashCode(icon) * 31;
        StringConfig contentDescription = this.contentDescription;
        int descriptionHash = (iconHash + (contentDescription == null ? 0 : contentDescription.hashCode())) * 31;
        View.OnClickListener onClickListener = this.onClickListener;
        // With icon 2 and both references null, this returns 2 times 31 times 31, which is 1922.
        return descriptionHash + (onClickListener != null ? onClickListener.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TpmwIconButtonConfig(icon=" + icon + ", contentDescription=" + contentDescription
                + ", onClickListener=" + onClickListener + ")";
    }
}
