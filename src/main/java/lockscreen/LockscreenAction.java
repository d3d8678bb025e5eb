package lockscreen;

import actions.ControllerTask;
import app.core.message.DispatchingAdapter;
import app.error.ApiException;
import app.task.ErrorListener;
import app.task.ResultDispatcher;
import app.task.Runnable2;
import auth.contract.ScreenContract;
import lockscreen.presenter.LockscreenPresenter;

/**
 * Outcome of the lockscreen login for its presenter's view. Kind 4: the login succeeded. Kind 5:
 * it failed; error 105012 (the server no longer accepts the lockscreen login) first disables the
 * lockscreen app access, other errors go to the view. Kind 6: the lockscreen app access was
 * disabled (or disabling failed): the view shows that it is no longer accepted.
 */
public final class LockscreenAction implements Runnable2, ErrorListener {
    public final LockscreenPresenter presenter;
    public final int kind;

    public LockscreenAction(LockscreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScreenContract.View2 view = view();
        if (view == null) {
            return;
        }
        if (kind == 6) {
            view.onClose();
        } else {
            view.onSuccess();
        }
    }

    @Override
    public void reportError(ApiException error) {
        if (kind == 5 && error.status.getCode() == 105012) {
            ResultDispatcher dispatcher = ResultDispatcher.ofAction(new ControllerTask(presenter.configService, 1));
            dispatcher.completedHandler = new DispatchingAdapter(new LockscreenAction(presenter, 6), 11);
            dispatcher.failedHandler = new DispatchingAdapter(new LockscreenAction(presenter, 6), 10);
            dispatcher.start();
            return;
        }
        if (kind == 6) {
            presenter.logger.warn("Error disabling lockscreen app access.", error);
        }
        ScreenContract.View2 view = view();
        if (view == null) {
            return;
        }
        if (kind == 6) {
            view.onClose();
        } else {
            view.onResult(error);
        }
    }

    /** The attached view; throws before the presenter was created, null after it was destroyed. */
    private ScreenContract.View2 view() {
        if (!presenter.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        return (ScreenContract.View2) presenter.viewHolder.view;
    }
}
