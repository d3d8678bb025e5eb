package registrationservice;

import app.core.model.CalendarStyles;
import app.error.ApiException;
import app.tordanix.ui.CallbackAdapter;

import auth.method.AuthMethodPresenter;

import registration.results.AuthMethod;
import registration.results.FinishRegistrationOutput;
import registration.results.StartRegistrationOutput;

/**
 * The 3DS card registration service of the registration app: the holder of its requests
 * (CalendarStyles, the registration component's cryptoProvider), run through the same steps as
 * the registration screen's presenter. Both calls block: run them off the main thread.
 */
public interface RegistrationService {

    /** Starts the registration of the card: the auth methods it can be registered with. */
    default StartRegistrationOutput startRegistration(String cardId) throws ApiException {
        return (StartRegistrationOutput) new CallbackAdapter(this, 9).apply(cardId);
    }

    /** Finishes the started registration with the auth method and, for the PIN methods, the PIN. */
    default FinishRegistrationOutput finishRegistration(AuthMethod authMethod, String pin) throws ApiException {
        AuthMethodPresenter steps = new AuthMethodPresenter((CalendarStyles) this, null);
        if (pin == null) {
            return (FinishRegistrationOutput) new app.flow3.TaskRunner(8, steps, authMethod).executeStep();
        }
        return (FinishRegistrationOutput) new app.dispatch.TaskRunner(9, steps, authMethod, pin).execute();
    }
}
