package com.fensatia.sdk.internal;

/**
 * The head of a connection manager's step chain (ConnectionManager dispatch case 6), marked as
 * started when it is made: it has no work of its own, so running it runs the steps linked after it.
 */
public final class StartCheck extends AsyncStep {
    public final ConnectionManager manager;
    public boolean started;

    public StartCheck(ConnectionManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final void step() {
    }
}
