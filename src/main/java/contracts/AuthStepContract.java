package contracts;

import app.authentication.steps.AuthError;
import app.error.ApiException;

/** An authentication step screen: what its presenter tells the screen. */
public interface AuthStepContract {

    /** Told the next step of the flow, that the step is working, or that it failed. */
    interface Listener {
        void onNextStep(AuthError nextStep);

        void showProgress();

        void onFailure(ApiException exception);
    }
}
