package app.presenter2;

import app.mvp.BasePresenter;
import app.auth2.AuthSession;

/**
 * Presenter that holds the session it was built with; its other behaviour is inherited from
 * BasePresenter.
 */
public final class ScreenPresenter extends BasePresenter {
    public final AuthSession config;

    public ScreenPresenter(AuthSession authenticatedSessionConfig) {
        this.config = authenticatedSessionConfig;
    }
}
