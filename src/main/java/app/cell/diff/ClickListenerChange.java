/*
 * Wraps the click listener that a partial rebind installs on a cell, and compares listeners with
 * the listener's own equals so that payloads compare by value.
 */
package app.cell.diff;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerChange {

    public final View.OnClickListener listener;

    public ClickListenerChange(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClickListenerChange)) return false;
        ClickListenerChange that = (ClickListenerChange) other;
        if (!(Intrinsics.areEqual(this.listener, that.listener))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null listener hashes to 0, which agrees with equals treating two null listeners as
        // equal.
        return listener == null ? 0 : listener.hashCode();
    }

    @Override
    public String toString() {
        return "OnClickListenerChange(listener=" + listener + ")";
    }
}
