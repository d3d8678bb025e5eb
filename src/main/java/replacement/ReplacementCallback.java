package replacement;

import app.error.ApiException;
import app.task.ErrorListener;
import app.task.Runnable2;

/** The outcome of the dialog's replacement task: done, or a failure that is logged. */
public final class ReplacementCallback implements Runnable2, ErrorListener {
    public final AskForReplacementViewModel viewModel;

    public ReplacementCallback(AskForReplacementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.logger.debug("Replacement will not be offered again.");
    }

    @Override
    public final void reportError(ApiException error) {
        viewModel.logger.warn("Replacement could not be suppressed.", error);
    }
}
