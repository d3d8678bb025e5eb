/*
 * Wraps one logout clean-up step as a no-argument Kotlin function so that LogoutManager.runAction
 * can run it. The index given at construction picks the step, and each step reaches its target
 * through the LogoutManager it holds.
 */
package app.logout3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.albedor.tpmw.mws.v2.custom.CustomApi;

import lombok.SneakyThrows;

public final class LogoutAction implements Function0 {
    public final int actionIndex;
    public final LogoutManager logoutManager;

    public LogoutAction(LogoutManager logoutManager, int actionIndex) {
        this.actionIndex = actionIndex;
        this.logoutManager = logoutManager;
    }

    @Override  // kotlin.jvm.functions.Function0
    @SneakyThrows
    public final Object invoke() {
        // Index 0 asks the server to end the session through the session client. Indexes 1 and 2
        // clear the left and right action stores. Any other index, such as 3, clears the cache.
        // Every branch returns Unit.
        switch(this.actionIndex) {
            case 0: {
                CustomApi.postCustomRequest(this.logoutManager.sessionApi.settings.client, "identity/terminatesession", null);
                return Unit.INSTANCE;
            }
            case 1: {
                this.logoutManager.authRepository.getLeftAction().clear();
                return Unit.INSTANCE;
            }
            case 2: {
                this.logoutManager.authRepository.getRightAction().clear();
                return Unit.INSTANCE;
            }
            default: {
                this.logoutManager.cache.clear();
                return Unit.INSTANCE;
            }
        }
    }
}
