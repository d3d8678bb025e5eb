package calls;

import app.authentication.steps.AuthFlowIdImpl;
import app.task.ThrowingSupplier;

import presenters.AuthStepPresenter;

/**
 * A supplier for ResultDispatcher, chosen by kind. Kind 29 (AuthFragment.finishStep) resolves
 * the step that follows the auth flow in arg through the presenter in target.
 */
public final class IndexedCallable implements ThrowingSupplier {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IndexedCallable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 29:
                return ((AuthStepPresenter) target).resolveNextStep((AuthFlowIdImpl) arg);
            default:
                throw new IllegalArgumentException("Unknown IndexedCallable kind " + kind);
        }
    }
}
