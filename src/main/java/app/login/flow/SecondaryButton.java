/*
 * An immutable pairing of a button title and its TpmwClickListener, with value equality on both.
 */
package app.login.flow;

import radio.TpmwClickListener;
import com.albedor.tpmw.ui.components.util.StringConfig;

public final class SecondaryButton {
    public final StringConfig title;
    public final TpmwClickListener onClickListener;

    public SecondaryButton(StringConfig title, TpmwClickListener onClickListener) {
        this.title = title;
        this.onClickListener = onClickListener;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Calls equals on this object's fields directly, so title and onClickListener must be
        // non-null, both here and in hashCode.
        return (other instanceof SecondaryButton) && this.title.equals(((SecondaryButton) other).title) && this.onClickListener.equals(((SecondaryButton) other).onClickListener);
    }

    public final int hashCode() {
        // Title hash times 31 plus the listener's hash.
        return this.onClickListener.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "SecondaryButton(title=" + this.title + ", onClickListener=" + this.onClickListener + ")";
    }
}
