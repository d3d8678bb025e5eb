package ui.contract;

import app.error.ApiException;
import app.login.config.ReplacementConfig;

/** The app-access setting screen (AppAuthenticationSettingsActivity) and what its presenter shows on it. */
public interface ReplacementContract {

    /** The view that ReplacementPresenter drives. */
    interface ReplacementView {
        /** The setting's row with its switch on or off. */
        void showSetting(ReplacementConfig setting, boolean settingValue);

        /** The setting's row, disabled: this device can't use the replacement. */
        void showUnsupportedSetting(ReplacementConfig setting);

        /** Disabling failed: the switch stays on and the error is shown. */
        void onBiometricSuccess(ApiException error);

        /** Enabling failed: the switch stays off and the error is shown. */
        void onBiometricFailure(ApiException error);

        /** The check of the setting failed: the error is shown. */
        void onLockscreenResult(ApiException error);

        void showLockscreenNotSet();

        void showBiometricsNotSet();

        void showLockscreenPrompt();

        void showBiometricPrompt();

        /** Enabling finished: the switch is on. */
        void onEnrollmentCompleted();

        /** Disabling finished: the switch is off. */
        void onAuthDisabled();

        void showProgress();
    }
}
