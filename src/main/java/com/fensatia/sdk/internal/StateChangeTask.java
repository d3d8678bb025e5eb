/*
 * Applies one connectivity change to the shared ConnectionManager, running on the executor that
 * StateListener posts it to. Depending on its two flags, it flips the manager's hasNetwork flag
 * and then reports a loss at once, schedules a delayed heartbeatTask on the manager's timer, or
 * cancels that task and reconnects.
 */
package com.fensatia.sdk.internal;

import app.session4.ConnectionState;
import app.session4.ErrorCode;
import auth.storage.DelayedAction;

public final class StateChangeTask implements Runnable {

    public final StateListener owner;
    public final boolean starting;
    public final boolean cancelling;

    public StateChangeTask(StateListener owner, boolean starting, boolean cancelling) {
        this.owner = owner;
        this.starting = starting;
        this.cancelling = cancelling;
    }

    @Override
    public final void run() {
        // When starting and the network is flagged up, the loss is reported at once with
        // SDK_NO_DATA and status NO_DATA, without any delay.
        if (this.starting && this.owner.connection.hasNetwork) {
            this.owner.connection.hasNetwork = false;
            this.owner.connection.executor.onError(ErrorCode.SDK_NO_DATA);
            this.owner.connection.updateStatus(2, ConnectionState.NO_DATA);
        } else if (!this.cancelling) {
            if (this.owner.connection.hasNetwork) {
                this.owner.connection.hasNetwork = false;

                ConnectionManager connection = this.owner.connection;
                // The task is kept in heartbeatTask so that the recovery branch below can cancel
                // it before it fires.
                DelayedAction delayedTask = new DelayedAction(this.owner, 2);
                connection.heartbeatTask = delayedTask;

                this.owner.connection.timer.schedule(this.owner.connection.heartbeatTask, ConnectionManager.retryDelayMillis);
            }
        } else if (!this.owner.connection.hasNetwork) {
            // Cancelled first so a pending delayed action cannot run after the network is marked
            // back up.
            if (this.owner.connection.heartbeatTask != null) {
                this.owner.connection.heartbeatTask.cancel();
                this.owner.connection.heartbeatTask = null;
            }

            this.owner.connection.hasNetwork = true;
            this.owner.connection.connect(ConnectionState.DATA, null);
        }

    }
}
