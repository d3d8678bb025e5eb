/*
 * Wraps a possibly null click listener in a value object whose equals, hashCode and toString all
 * come from that listener.
 */
package app.ui.keyvalue;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A wrapper object for an [OnClickListener].
 */
public final class OnClickListenerChange {

    public final View.OnClickListener onClickListener;

    public OnClickListenerChange(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnClickListenerChange)) {
            return false;
        }
        OnClickListenerChange that = (OnClickListenerChange) object;
        // Delegates to the listener's equals; a null on only one side gives false.
        if (!Intrinsics.areEqual(this.onClickListener, that.onClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null listener hashes to 0, and two wrappers around null are equal, which matches
        // equals.
        return onClickListener == null ? 0 : onClickListener.hashCode();
    }

    @Override
    public String toString() {
        return "OnClickListenerChange(onClickListener="
                + onClickListener + ')';
    }

}
