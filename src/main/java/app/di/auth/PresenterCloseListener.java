package app.di.auth;

import app.auth.continuation.LogoutHandler;
import app.replacement.ReplacementControllerImpl;

/**
 * Logout action bound to one replacement controller for its whole life.
 */
public final class PresenterCloseListener implements LogoutHandler.LogoutAction {
    public final ReplacementControllerImpl controller;

    public PresenterCloseListener(ReplacementControllerImpl replacementControllerImpl) {
        this.controller = replacementControllerImpl;
    }

    @Override
    public final void perform() {
        ReplacementControllerImpl replacementControllerImpl = this.controller;
        // prepare runs on every logout, before the enabled check and whatever its result.
        // resetReplacement runs only when config.disableOnLogout is true.
        replacementControllerImpl.support.prepare();
        if (replacementControllerImpl.config.disableOnLogout) {
            replacementControllerImpl.resetReplacement();
        }
    }
}
