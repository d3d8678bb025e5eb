package app.logout3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * One logout step chosen by actionIndex: 0 ends the remote session, 1 clears the session store, 2
 * the user data store; any other index clears the cache.
 */
public final class LogoutAction implements Function0 {
    public final int actionIndex;
    public final LogoutManager logoutManager;

    public LogoutAction(LogoutManager logoutManager, int actionIndex) {
        this.actionIndex = actionIndex;
        this.logoutManager = logoutManager;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.actionIndex) {
            case 0: {
                this.logoutManager.sessionApi.client.send("identity", "terminatesession");
                return Unit.INSTANCE;
            }
            case 1: {
                this.logoutManager.authRepository.getSessionStore().clear();
                return Unit.INSTANCE;
            }
            case 2: {
                this.logoutManager.authRepository.getUserDataStore().clear();
                return Unit.INSTANCE;
            }
            default: {
                this.logoutManager.cache.clear();
                return Unit.INSTANCE;
            }
        }
    }
}
