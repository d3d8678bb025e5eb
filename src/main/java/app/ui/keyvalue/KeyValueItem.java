/*
 * Describes one key-value row: a key text, a required value string, an optional icon and an
 * optional click listener, compared and hashed by all four fields.
 */
package app.ui.keyvalue;

import android.view.View;

import com.albedor.tpmw.ui.components.util.StringConfig;

import helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueItem {

    public final StringConfig key;

    public final String value;

    public final KeyValueIcon icon;

    public final View.OnClickListener onClickListener;

    public KeyValueItem(
            StringConfig key,
            String value,
            KeyValueIcon icon,
            View.OnClickListener onClickListener) {
        // value is the only argument checked for null, and the check fails before any field is
        // set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }

    // Bit 8 of defaults means the click listener falls back to null
    public KeyValueItem(StringConfig key, String value, View.OnClickListener onClickListener, int defaults) {
        // This form always leaves the icon null. Example: defaults 8 or 12 yields no listener,
        // while defaults 0 or 4 keeps the passed one.
        this(key, value, null, (defaults & 8) != 0 ? null : onClickListener);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyValueItem)) {
            return false;
        }
        KeyValueItem that = (KeyValueItem) object;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        // Listeners are compared with their own equals, so two items holding different listener
        // instances are unequal unless that listener type says otherwise.
        if (!Intrinsics.areEqual(this.onClickListener, that.onClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // key is dereferenced here, so hashing needs a non-null key even though the constructor
        // does not check it.
        int result = key.hashCode();
        result = StringBuilders.hashCombineString(result * 31, 31, value);
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = result + (onClickListener == null ? 0 : onClickListener.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "KeyValueItem(key="
                + key + ", value="
                + value + ", icon="
                + icon + ", onClickListener="
                + onClickListener + ')';
    }

}
