package auth.method;

import app.core.model.CalendarStyles;

import app.localization.LocalizationSdk;

import app.events8.AbstractEventHandler;
import app.events8.ViewContract;

/**
 * Holds the controller and the resolver that AuthMethodCallbacks reads when mapping auth methods.
 */
public final class AuthMethodPresenter extends AbstractEventHandler {

    public final CalendarStyles controller;
    public final LocalizationSdk resolver;

    public AuthMethodPresenter(
            CalendarStyles controller,
            LocalizationSdk resolver) {
        this.controller = controller;
        this.resolver = resolver;
    }

    /** The PIN entered on the registration screen: the view asks for it once more to confirm it. */
    public void onPinEntered(String pin) {
        consumeValue(view -> ((ViewContract.View) view).showPinConfirmation(pin));
    }

}
