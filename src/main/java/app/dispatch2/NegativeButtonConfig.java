/*
 * Immutable pairing of a cancel-button label with a no-argument action; PinEntryConfig holds one,
 * and PinEntryView puts its text on the cancel button.
 */
package app.dispatch2;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NegativeButtonConfig {
    public final StringConfig text;
    /**
     * Takes no arguments, unlike the positive action, which receives the PIN.
     */
    public final Function0 onClickAction;

    public NegativeButtonConfig(StringConfig stringConfig, Function0 onClickAction) {
        this.text = stringConfig;
        this.onClickAction = onClickAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NegativeButtonConfig)) {
            return false;
        }
        NegativeButtonConfig negativeButtonConfig = (NegativeButtonConfig) obj;
        StringConfig stringConfig = negativeButtonConfig.text;
        // Both fields use null-safe comparison, so equals tolerates nulls even though hashCode
        // does not.
        return Intrinsics.areEqual(this.text, stringConfig) && Intrinsics.areEqual(this.onClickAction, negativeButtonConfig.onClickAction);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so this throws if either one is null.
        return this.onClickAction.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NegativeButtonConfig(text=" + this.text + ", onClickAction=" + this.onClickAction + ")";
    }
}
