package app.presenter2;

import app.screen.BaseScreenPresenter;
import app.auth2.AuthSession;

public final class ScreenPresenter extends BaseScreenPresenter {
    public final AuthSession config;

    /**
     * Keeps the session it was built with; the field is final.
     */
    public ScreenPresenter(AuthSession authenticatedSessionConfig) {
        this.config = authenticatedSessionConfig;
    }
}
