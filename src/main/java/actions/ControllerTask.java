package actions;

import app.error.ApiException;
import app.replacement.Replacement;
import app.replacement.ReplacementController;
import app.task.ThrowingAction;
import app.task.ThrowingConsumer;

/**
 * Work on the replacement controller that a ResultDispatcher runs off the main thread; kind 2
 * (the app-access setting screen's switch) makes the given replacement the chosen one; kind 1
 * disables the chosen one (remote biometric access that the server no longer accepts).
 */
public final class ControllerTask implements ThrowingConsumer, ThrowingAction {
    public final ReplacementController controller;
    public final int kind;

    public ControllerTask(ReplacementController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object input) throws ApiException {
        controller.setReplacement((Replacement) input);
    }

    @Override
    public void execute() throws ApiException {
        controller.resetReplacement();
    }
}
