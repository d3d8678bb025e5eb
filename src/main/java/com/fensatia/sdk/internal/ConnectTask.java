package com.fensatia.sdk.internal;

/**
 * A connection attempt, queued after the manager's step chain head (ConnectionManager.connect):
 * it starts the push connection (its transports opened, its worker thread started or woken); a
 * failure cancels the chain with SERVICE_UNAVAILABLE.
 */
public final class ConnectTask extends AsyncStep {
    public final ConnectionManager manager;

    public ConnectTask(ConnectionManager manager, int kind) {
        super(kind);
        this.manager = manager;
    }

    @Override
    public final void step() {
        manager.getPushRegistry().start2(this);
    }
}
