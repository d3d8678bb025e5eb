package app.events8;

import com.google.common.collect.ImmutableSet;

import app.error.ApiException;

import auth.method.AuthMethodViewModel;

/** What the 3DS card registration presenter shows on its screen. */
public interface ViewContract {
    interface View {
        void showSuccess();

        void showPinEntryForBiometrics();

        void showPinEntry();

        void showLoading();

        void showAuthMethods(ImmutableSet<AuthMethodViewModel> authMethods);

        void showError(ApiException error);

        /** The PIN sheet again, to confirm the [pin] just entered. */
        void showPinConfirmation(String pin);

        /** The registration completed: the success screen. */
        default void showCompleted() {
            showSuccess();
        }
    }
}
