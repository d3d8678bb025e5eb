package app.contract;

import app.error.ApiException;

/** The device sign-up screen: what its presenter is asked to do and what it shows. */
public interface SignUpContract {
    /** What the screen asks the presenter to do. */
    interface Actions {
        void onSignUpRequested();

        void onRetryRequested();
    }

    /** What the presenter shows on the screen. */
    interface View {
        void showError(ApiException error);
    }
}
