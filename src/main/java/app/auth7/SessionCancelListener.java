/*
 * Logout action that registers itself with the LogoutHandler while it is being constructed. When
 * performed, it drops the session's in-memory tokens and then cancels the presenter.
 */
package app.auth7;

import app.auth.continuation.LogoutHandler;

import app.identity6.KeyManager;

import app.identity6.Presenter;

import app.identity6.TokenSession;

public final class SessionCancelListener implements LogoutHandler.LogoutAction {
    public final TokenSession session;
    public final Presenter request;
    public final KeyManager replacementStorage;

    public SessionCancelListener(LogoutHandler logoutHandler, TokenSession tokenSession, Presenter presenter, KeyManager keyManager) {
        this.session = tokenSession;
        this.request = presenter;
        this.replacementStorage = keyManager;
        // Constructing an instance is enough to hook it into logout; no separate registration call
        // is needed.
        logoutHandler.addLogoutAction(this);
    }

    @Override
    public final void perform() {
        this.session.clearInMemoryTokens();
        this.request.cancel();
    }
}
