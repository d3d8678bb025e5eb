package app.transaction.priority;

import app.error.ApiException;
import app.task.ErrorListener;
import app.task.SuccessCallback;
import ui.base.ViewCallbacks;

/**
 * Outcome of a login that LoadingController ran: kind 3 passes the stored login's result (whether
 * a replacement is to be offered) to the view, kind 4 passes its error.
 */
public final class PresenterCallback implements SuccessCallback, ErrorListener {
    public final LoadingController controller;
    public final int kind;

    public PresenterCallback(LoadingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object offerReplacement) {
        ViewCallbacks.ViewEventListener view = view();
        if (view != null) {
            view.setLoading((Boolean) offerReplacement);
        }
    }

    @Override
    public void reportError(ApiException error) {
        ViewCallbacks.ViewEventListener view = view();
        if (view != null) {
            view.showError(error);
        }
    }

    private ViewCallbacks.ViewEventListener view() {
        if (!controller.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        return (ViewCallbacks.ViewEventListener) controller.viewHolder.view;
    }
}
