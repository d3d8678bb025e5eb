package app.lambda;

import app.error.ApiException;
import app.task.ThrowingAction;
import app.task.ThrowingConsumer;
import app.task.ThrowingSupplier;
import app.task.ThrowingTransform;

/**
 * Adapts a supplier (kind 12), a consumer (kind 13) or an action (kind 14) to the ThrowingTransform that a
 * ResultDispatcher runs: the supplier ignores the input, the consumer's result is null.
 */
public final class Transformer implements ThrowingTransform {
    public final int kind;
    public final Object target;

    public Transformer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) throws ApiException {
        switch (this.kind) {
            case 12:
                return ((ThrowingSupplier) this.target).execute();
            case 14:
                ((ThrowingAction) this.target).execute();
                return null;
            default:
                ((ThrowingConsumer) this.target).accept(input);
                return null;
        }
    }
}
