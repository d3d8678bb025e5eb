package auth.method;

import app.core.model.CalendarStyles;

import app.localization.LocalizationSdk;

import app.events8.AbstractEventHandler;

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

}
