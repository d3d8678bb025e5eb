package flowpresenter;

import app.task.ResultDispatcher;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;

import flowcontract.RegistrationFlowContract;

import registration.results.AuthMethod;
import registration.results.StartRegistrationOutput;
import registrationservice.RegistrationService;

/**
 * Runs the deprecated 3DS card registration of CalbeTecFlowActivity: starts it for the card, lets
 * the user pick an auth method, asks for the PIN where the method takes one and finishes it.
 */
public final class RegistrationFlowPresenter {
    public final RegistrationService service;
    public final Function authMethodItems;
    public RegistrationFlowContract.FlowView view;
    public AuthMethod authMethod;

    public RegistrationFlowPresenter(RegistrationService service, Function authMethodItems) {
        this.service = service;
        this.authMethodItems = authMethodItems;
    }

    public void attachView(RegistrationFlowContract.FlowView view) {
        this.view = view;
    }

    /** Results that arrive after this are dropped. */
    public void detachView() {
        this.view = null;
    }

    public void startRegistration(String cardId) {
        ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(() -> service.startRegistration(cardId));
        dispatcher.onSuccess = (input, result) -> {
            if (view != null) {
                view.showAuthMethods(FluentIterable.from(((StartRegistrationOutput) result).authMethods)
                        .transform(authMethodItems).toSet());
            }
        };
        dispatcher.onError = this::onError;
        dispatcher.dispatch();
    }

    /** The PIN methods ask for the PIN first; the others finish the registration at once. */
    public void onAuthMethodSelected(String key) {
        authMethod = AuthMethod.valueOf(key);
        if (view == null) {
            return;
        }
        if (authMethod == AuthMethod.PIN) {
            view.showPinEntry();
        } else if (authMethod == AuthMethod.BIOMETRIC_AND_PIN) {
            view.showBiometricPinEntry();
        } else {
            finishRegistration(null);
        }
    }

    public void onPinEntered(String pin) {
        finishRegistration(pin);
    }

    private void finishRegistration(String pin) {
        if (view != null) {
            view.resetProgress();
        }
        AuthMethod method = authMethod;
        ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(() -> service.finishRegistration(method, pin));
        dispatcher.onSuccess = (result, input) -> {
            if (view != null) {
                view.onRegistrationSucceeded();
            }
        };
        dispatcher.onError = this::onError;
        dispatcher.dispatch();
    }

    private void onError(Object input, app.error.ApiException error) {
        if (view != null) {
            view.onRegistrationError(error);
        }
    }
}
