/*
 * Immutable pairing of the confirm-button label with a one-argument action;
 * PinEditorActionListener invokes that action with the entered PIN string, which is never null and
 * is empty when the field has no text.
 */
package app.dispatch2;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveButtonConfig {
    public final StringConfig text;
    /**
     * Receives the PIN text; the listener ignores its return value.
     */
    public final Function1 onClickAction;

    public PositiveButtonConfig(StringConfig stringConfig, Function1 onClickAction) {
        this.text = stringConfig;
        this.onClickAction = onClickAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositiveButtonConfig)) {
            return false;
        }
        PositiveButtonConfig positiveButtonConfig = (PositiveButtonConfig) obj;
        StringConfig stringConfig = positiveButtonConfig.text;
        // Null-safe comparison of both fields; hashCode, by contrast, dereferences both and throws
        // if either is null.
        return Intrinsics.areEqual(this.text, stringConfig) && Intrinsics.areEqual(this.onClickAction, positiveButtonConfig.onClickAction);
    }

    @Override
    public final int hashCode() {
        return this.onClickAction.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PositiveButtonConfig(text=" + this.text + ", onClickAction=" + this.onClickAction + ")";
    }
}
