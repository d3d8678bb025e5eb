package presenters;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthFlowIdImpl;
import app.authstep.HandlerFactory;
import app.error.ApiException;
import app.mvp.BasePresenter;

import contracts.AuthStepContract;

/**
 * Presenter of one auth step screen (AuthFragment): resolves the step that follows a flow through
 * the HandlerFactory and reports it, or the failure, to the attached AuthStepContract.Listener.
 * Outcomes that arrive after the screen detached are dropped.
 */
public final class AuthStepPresenter extends BasePresenter {
    public final HandlerFactory handlerFactory;

    public AuthStepPresenter(HandlerFactory handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    /** create, under the name the step screen attaches its callbacks by. */
    public final void attach(AuthStepContract.Listener view) {
        create(view);
    }

    /** The step that the flow goes on with (run off the main thread by ResultDispatcher). */
    public final AuthError resolveNextStep(AuthFlowIdImpl authFlowId) {
        return handlerFactory.createHandler(authFlowId);
    }

    public final void onNextStep(AuthError nextStep) {
        AuthStepContract.Listener view = (AuthStepContract.Listener) viewHolder.view;
        if (view != null) {
            view.onNextStep(nextStep);
        }
    }

    public final void onFailure(ApiException error) {
        AuthStepContract.Listener view = (AuthStepContract.Listener) viewHolder.view;
        if (view != null) {
            view.onFailure(error);
        }
    }
}
