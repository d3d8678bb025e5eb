package manualcode;

import app.error.ApiException;

/**
 * The manual pairing-code screen as its presenter drives it (RegistrationManualCodeActivity).
 */
public interface ManualCodeContract {

    interface ManualCodeView {

        void showProgress();

        void hideProgressAndFinish();

        /** Enables the continue button for the entered code. */
        void setContinueEnabled(String code, boolean enabled);

        void showError(ApiException error);
    }
}
