/*
 * Zero-argument action that forwards to one of three KeyManager calls on the repository's handler,
 * chosen by selector; the coroutines in this package wrap its result.
 */
package app.identity6;

import app.di9.NullaryFunction;

public final class StateInvoker implements NullaryFunction {
    public final int selector;
    public final AuthReplacementRepository this$0;

    public StateInvoker(AuthReplacementRepository authReplacementRepository, int i) {
        this.selector = i;
        this.this$0 = authReplacementRepository;
    }

    @Override
    public final Object invoke() {
        // 0 calls getCurrent and 1 calls activate; every other value calls getState, so 2 and -1
        // both read the state.
        switch (this.selector) {
            case 0:
                return this.this$0.replacementHandler.getCurrent();
            case 1:
                return this.this$0.replacementHandler.activate();
            default:
                return this.this$0.replacementHandler.getState();
        }
    }
}
