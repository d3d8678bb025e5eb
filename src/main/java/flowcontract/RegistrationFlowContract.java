package flowcontract;

import app.error.ApiException;

import com.google.common.collect.ImmutableSet;

/** What the deprecated 3DS card registration presenter shows on its screen. */
public interface RegistrationFlowContract {

    /** The registration screen (CalbeTecFlowActivity). */
    interface FlowView {
        /** The registration request runs: the buttons show their progress. */
        void resetProgress();

        void onRegistrationSucceeded();

        void showBiometricPinEntry();

        void showAuthMethods(ImmutableSet authMethods);

        void showPinEntry();

        void onRegistrationError(ApiException error);
    }
}
