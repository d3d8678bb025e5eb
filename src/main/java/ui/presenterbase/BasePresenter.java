package ui.presenterbase;

import app.biometric.auth.ComponentAdapter;
import app.core.event.ResourceSignerHelper;
import app.signup.SignUpAction;
import app.task.ResultDispatcher;
import manualcode.ManualCodeContract;
import ui.presenter.PresenterContract;

/**
 * Presenter of the 3DS registration screens (registration4.BaseActivity): attached to the screen
 * while it lives, holding the auth UI's event dispatcher and tracker.
 */
public class BasePresenter extends app.mvp.BasePresenter {
    public final ResourceSignerHelper eventDispatcher;
    public final ComponentAdapter tracker;

    public BasePresenter(ResourceSignerHelper eventDispatcher, ComponentAdapter tracker) {
        this.eventDispatcher = eventDispatcher;
        this.tracker = tracker;
    }

    /**
     * Pairs the device with the 3DS-auth service by the scanned or typed code (the SDK's signup,
     * SignUpAction) in the background. The attached screen shows its progress, then closes once
     * paired or shows the error.
     */
    public final void submitCode(String code) {
        consumeValue(view -> {
            if (view instanceof ManualCodeContract.ManualCodeView) {
                ((ManualCodeContract.ManualCodeView) view).showProgress();
            } else {
                ((PresenterContract.PresenterView) view).onRetry();
            }
        });
        ResultDispatcher dispatcher = ResultDispatcher.ofConsumer(new SignUpAction(eventDispatcher));
        dispatcher.result = code;
        dispatcher.completedHandler = (output, input) -> consumeValue(view -> {
            if (view instanceof ManualCodeContract.ManualCodeView) {
                ((ManualCodeContract.ManualCodeView) view).hideProgressAndFinish();
            } else {
                ((PresenterContract.PresenterView) view).onDismiss();
            }
        });
        dispatcher.failedHandler = (input, error) -> consumeValue(view -> {
            if (view instanceof ManualCodeContract.ManualCodeView) {
                ((ManualCodeContract.ManualCodeView) view).showError(error);
            } else {
                ((PresenterContract.PresenterView) view).onError(error);
            }
        });
        dispatcher.start();
    }
}
