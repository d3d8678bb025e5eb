package lockscreen;

import app.error.ApiException;
import app.task.ThrowingAction;

import signing.identifiers.ReplacementState;

/** The lockscreen login that a ResultDispatcher runs off the main thread once the prompt succeeded. */
public final class ReplacementStateTask implements ThrowingAction {
    public final ReplacementState replacementState;

    public ReplacementStateTask(ReplacementState replacementState) {
        this.replacementState = replacementState;
    }

    @Override
    public void execute() throws ApiException {
        replacementState.refresh();
    }
}
