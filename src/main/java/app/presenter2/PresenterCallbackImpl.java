/*
 * Forwards task callbacks to a ScreenPresenter. Errors are shown through the presenter's current
 * state data, and run pushes a fixed event into the presenter.
 */
package app.presenter2;

import app.task.Runnable2;
import app.task.ErrorListener;

import app.mvp.BasePresenter;

import app.screen.ScreenContract;

import io.sentry.android.core.D_2;

import app.error.ApiException;

public final class PresenterCallbackImpl implements Runnable2, ErrorListener {
    public final ScreenPresenter presenter;

    public PresenterCallbackImpl(ScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void reportError(ApiException tpmwError) {
        BasePresenter mvp = presenter;
        // Reporting before the presenter is created is a programming error and throws instead of
        // being ignored.
        if (!mvp.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }

        Object uiModel2 = mvp.state.data;
        // If the state holds no data, the error is dropped silently.
        if (uiModel2 != null) {
            ((ScreenContract.ErrorView) uiModel2).showError(tpmwError);
        }

    }

    @Override
    public void run() {
        // A new event is built on every run and passed to consumeValue.
        D_2 event = new D_2((byte) 0, 13);
        presenter.consumeValue(event);
    }
}
