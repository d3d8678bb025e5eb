package com.fensatia.sdk.internal;

/**
 * One stage of the connection manager's chains, chosen by kind (the manager's counterpart of the
 * service chain's StateTask). 0 starts the push connection (ConnectionManager.connect queues it
 * after the chain head); a failure cancels the chain with SERVICE_UNAVAILABLE. The steps that
 * PrimaryServerConnection.onConnected chains after the transport is up raise the connection
 * state: 3 to 2 once the handshake is done, 1 to 3 (connected) once the registered services are
 * reported, telling the waiting connect listeners, and 2 to 4 once the session is open.
 */
public class StageStep extends AsyncStep {
    public final ConnectionManager manager;
    public final int kind;

    public StageStep(ConnectionManager manager, int kind) {
        super(kind);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void step() {
        switch (kind) {
            case 0:
                manager.getPushRegistry().start2(this);
                return;
            case 1:
                manager.setConnectionState(3);
                manager.connectListeners.succeedAll();
                return;
            case 2:
                manager.setConnectionState(4);
                return;
            default:
                manager.setConnectionState(2);
                return;
        }
    }
}
