package app.screen;

import app.error.ApiException;

/** The views that a presenter reports to. */
public interface ScreenContract {
    /** A view that shows a failed step's error (PresenterCallbackImpl.reportError). */
    interface ErrorView {
        void showError(ApiException error);
    }
}
