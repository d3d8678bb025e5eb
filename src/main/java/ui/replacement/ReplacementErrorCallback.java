/*
 * Error and completion callback for ReplacementPresenter, selected by kind. As an error listener,
 * kinds 0 and 1 log and route the exception to a specific view method, and other kinds use the
 * disabling path. As a runnable, kind 2 dispatches one view action and other kinds another.
 */
package ui.replacement;

import ui.contract.ReplacementContract;

import app.task.ErrorListener;
import app.task.Runnable2;

import com.google.gson.internal.f_2;

import app.error.ApiException;

public final class ReplacementErrorCallback implements ErrorListener, Runnable2 {
    /**
     * The presenter creates this callback with kind 0, 1 or 3 for errors and kind 2 or 4 for
     * success.
     */
    public final int kind;
    public final ReplacementPresenter presenter;

    public ReplacementErrorCallback(ReplacementPresenter replacementPresenter, int i) {
        this.kind = i;
        this.presenter = replacementPresenter;
    }

    @Override
    public void reportError(final ApiException exc) {
        // Kind 3, used for disable failures, lands in the default branch along with any other
        // unlisted kind.
        switch (this.kind) {
            case 0:
                ReplacementPresenter replacementPresenter = this.presenter;
                replacementPresenter.logger.warn("Replacement enabling failed.", (Throwable) exc);
                // A callback arriving before the presenter is created throws instead of reaching
                // the view.
                if (!replacementPresenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                final ReplacementContract.ReplacementView replacementView = (ReplacementContract.ReplacementView) replacementPresenter.viewHolder.view;
                // A detached view quietly drops the result; the warning is still logged.
                if (replacementView != null) {
                    replacementView.onBiometricFailure(exc);
                }
                return;
            case 1:
                ReplacementPresenter replacementPresenter1 = this.presenter;
                replacementPresenter1.logger.warn("Replacement check failed.", (Throwable) exc);
                if (!replacementPresenter1.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                final ReplacementContract.ReplacementView replacementView1 = (ReplacementContract.ReplacementView) replacementPresenter1.viewHolder.view;
                if (replacementView1 != null) {
                    replacementView1.onLockscreenResult(exc);
                }
                return;
            default:
                ReplacementPresenter replacementPresenter2 = this.presenter;
                replacementPresenter2.logger.warn("Replacement disabling failed.", (Throwable) exc);
                if (!replacementPresenter2.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                final ReplacementContract.ReplacementView replacementView2 = (ReplacementContract.ReplacementView) replacementPresenter2.viewHolder.view;
                if (replacementView2 != null) {
                    // The exception from a failed disable is handed to onBiometricSuccess.
                    replacementView2.onBiometricSuccess(exc);
                }
                return;
        }
    }

    @Override
    public void run() {
        // Kind 2 follows a successful disable; kind 4, from enabling, takes the default branch.
        switch (this.kind) {
            case 2:
                this.presenter.logger.getClass();
                this.presenter.dispatchToView(new f_2(24));
                return;
            default:
                this.presenter.logger.getClass();
                this.presenter.dispatchToView(new f_2(25));
                return;
        }
    }
}
