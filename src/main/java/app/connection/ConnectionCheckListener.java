/*
 * Acts as the action, completion handler and error handler of a background connection check.
 * execute connects only if needed, run does nothing, and reportError logs the failure through the
 * connector's logger.
 */
package app.connection;

import app.error.ApiException;
import app.task.ErrorListener;
import app.task.Runnable2;
import app.task.ThrowingAction;

public final class ConnectionCheckListener implements ThrowingAction, Runnable2, ErrorListener {

    public final TransaktConnectionManager connector;

    public ConnectionCheckListener(TransaktConnectionManager connector) {
        this.connector = connector;
    }

    @Override
    public void execute() {
        connector.connectIfNeeded();
    }

    @Override
    public void run() {
    }

    @Override
    public void reportError(ApiException error) {
        connector.logger.error("Transakt connection check failed.", error);
    }
}
