/*
 * Serves as both the completion and the failure handler for the background task that ConfigManager
 * starts. A failure is logged through the manager's logger with a fixed message. Completion only
 * dereferences that logger, which throws if it is null.
 */
package app.config2;

import app.error.ApiException;
import app.task.ErrorListener;
import app.task.Runnable2;

public final class AuthListenerCallback implements Runnable2, ErrorListener {
    public final ConfigManager manager;

    public AuthListenerCallback(ConfigManager configManager) {
        this.manager = configManager;
    }

    @Override // app.task.ErrorListener
    public void reportError(ApiException apiException) {
        this.manager.logger.error("An Error occurred while enabling AuthListener and PushNotifications.", apiException);
    }

    @Override // app.task.Runnable2
    public void run() {
        this.manager.logger.getClass();
    }
}
