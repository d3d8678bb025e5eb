package domain;

import app.flow3.TaskRunner;
import app.task.ResultDispatcher;

/**
 * The task that hands a scanned TordaNix QR payload to the SDK (app.tordanix.ui.CallbackAdapter):
 * a dispatcher that runs the runner's getSecureData (kind 2) and reports to its handlers.
 */
public final class DecoderTaskFactory {
    private DecoderTaskFactory() {
    }

    public static ResultDispatcher create(TaskRunner taskRunner) {
        return ResultDispatcher.ofAction(taskRunner::getSecureData);
    }
}
