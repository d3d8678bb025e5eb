package com.fensatia.sdk.internal;

/**
 * What happened to a multiplexed connection that its owner has still to act on; CommandReader
 * sets it as the connection's pending action. Kind 2: the peer closed the connection.
 */
public final class ConnectionTask {
    public final Connection connection;
    public final int kind;

    public ConnectionTask(Connection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }
}
