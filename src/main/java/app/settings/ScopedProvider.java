/*
 * No-argument function that returns the PaymentSettingsFragment it was built with; both kind
 * values give the same object.
 */
package app.settings;

import app.di9.NullaryFunction;

public final class ScopedProvider implements NullaryFunction {
    public final int kind;
    public final PaymentSettingsFragment value;

    public ScopedProvider(PaymentSettingsFragment paymentSettingsFragment, int i) {
        this.kind = i;
        this.value = paymentSettingsFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and the default branch are identical, so the int passed in has no effect on the
        // result.
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
