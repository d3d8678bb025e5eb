/*
 * Value holder pairing a StringConfig title with the ClickDispatcher to run on click, with
 * equality, hash and text over both.
 */
package app.event;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.merchant.widget.ClickDispatcher;

public final class SecondaryButtonConfig {

    public final StringConfig title;
    public final ClickDispatcher onClickListener;

    /**
     * There are no null checks here, yet equals and hashCode call methods on both fields directly,
     * so both are expected to be non-null.
     */
    public SecondaryButtonConfig(StringConfig title, ClickDispatcher onClickListener) {
        super();
        this.title = title;
        this.onClickListener = onClickListener;
    }

    /**
     * Calls equals on its own fields rather than Intrinsics.areEqual, so listeners are compared by
     * ClickDispatcher's own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SecondaryButtonConfig)) {
            return false;
        } else {
            SecondaryButtonConfig that = (SecondaryButtonConfig)other;
            if (!this.title.equals(that.title)) {
                return false;
            } else {
                ClickDispatcher thisListener = this.onClickListener;
                ClickDispatcher otherListener = that.onClickListener;
                return thisListener.equals(otherListener);
            }
        }
    }

    /**
     * For title hash t and listener hash l the result is t * 31 + l.
     */
    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        return result * 31 + this.onClickListener.hashCode();
    }

    @Override
    public final String toString() {
        return "SecondaryButtonConfig(title=" + this.title + ", onClickListener=" + this.onClickListener + ")";
    }
}
