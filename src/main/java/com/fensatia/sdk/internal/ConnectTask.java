package com.fensatia.sdk.internal;

/**
 * A connection attempt, queued after the manager's step chain head (ConnectionManager.connect):
 * StageStep's kind 0, which starts the push connection.
 */
public final class ConnectTask extends StageStep {
    public ConnectTask(ConnectionManager manager, int kind) {
        super(manager, kind);
    }
}
