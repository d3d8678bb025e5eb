/*
 * Callback that switches the confirm button on or off; PinEntryView hands one of each kind to the
 * PIN field's input callback.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressButtonEnabler implements Function0 {
    public final int action;
    public final ErrorBuilder bindings;

    public ProgressButtonEnabler(ErrorBuilder errorBuilder, int i) {
        this.action = i;
        this.bindings = errorBuilder;
    }

    @Override
    public final Object invoke() {
        // Only 0 enables; every other value, not just 1, disables.
        switch (this.action) {
            case 0:
                this.bindings.confirmButton.setEnabled(true);
                return Unit.INSTANCE;
            default:
                this.bindings.confirmButton.setEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
