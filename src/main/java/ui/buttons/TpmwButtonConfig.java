/*
 * Immutable description of a button made of a style, a text and a click listener, with data-class
 * equals, hashCode and toString. equals compares type by identity and the other two
 * null-tolerantly.
 */
package ui.buttons;

import android.view.View;

import com.albedor.tpmw.ui.components.util.StringConfig;

import formatting.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwButtonConfig {
    public final ButtonStyle type;
    public final StringConfig text;
    public final View.OnClickListener onClickListener;

    public TpmwButtonConfig(ButtonStyle type, StringConfig text, View.OnClickListener onClickListener) {
        this.type = type;
        this.text = text;
        this.onClickListener = onClickListener;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TpmwButtonConfig)) {
            return false;
        }
        TpmwButtonConfig other = (TpmwButtonConfig) o;
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(onClickListener, other.onClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on type and onClickListener, so hashing throws
        // NullPointerException when either is null, even though equals accepts null for both.
        int textHash = MessageFormatter.hashObject(type.hashCode() * 31, 31, text);
        return onClickListener.hashCode() + textHash;
    }

    @Override
    public final String toString() {
        return "TpmwButtonConfig(type=" + type + ", text=" + text + ", onClickListener=" + onClickListener + ")";
    }
}
