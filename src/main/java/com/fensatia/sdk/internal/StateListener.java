/*
 * Receives connectivity callbacks for a ConnectionManager and, after a status gate, queues each
 * one as a StateChangeTask on the manager's context executor.
 */
package com.fensatia.sdk.internal;

public final class StateListener implements CallbackHolder.Callback2 {

    public final ConnectionManager connection;


    public StateListener(ConnectionManager connection) {
        this.connection = connection;
    }

    @Override
    public final void onChange(boolean hasAndroidNetwork, boolean hasNetwork) {
        if (this.connection.connectionStatus.isAvailable() != 2) {
            // Outside status 2 the change is only handled when the connection manager agrees
            if (!(Boolean) ConnectionManager.invoke(new Object[]{this.connection}, -24436059, 24436063, System.identityHashCode(this.connection))) {
                return;
            }
        }
        // Argument order matters: hasAndroidNetwork becomes the task's starting flag and
        // hasNetwork becomes its cancelling flag.
        StateChangeTask task = new StateChangeTask(this, hasAndroidNetwork, hasNetwork);
        this.connection.context.execute(task);
    }
}
