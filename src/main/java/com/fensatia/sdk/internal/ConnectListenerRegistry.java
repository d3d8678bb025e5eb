package com.fensatia.sdk.internal;

import java.util.ArrayList;

/**
 * The listeners that wait for the connect that ConnectionManager.connect started; when it connects
 * or fails, each is told on the manager's executor and the list is emptied.
 */
public final class ConnectListenerRegistry {
    public final ConnectionManager manager;
    private final ArrayList<app.connect.ConnectionListener> listeners = new ArrayList<>();

    public ConnectListenerRegistry(ConnectionManager manager) {
        this.manager = manager;
    }

    /** A null listener (a connect that reports to nobody) is not kept. */
    public final synchronized void add(app.connect.ConnectionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** The attempt connected: each listener is told success on the manager's executor. */
    public final synchronized void succeedAll() {
        for (app.connect.ConnectionListener listener : listeners) {
            manager.executor.execute(new CallbackRunnable2(listener, 1));
        }
        listeners.clear();
    }

    public final synchronized void failAll(app.session4.ErrorCode error) {
        for (app.connect.ConnectionListener listener : listeners) {
            manager.executor.execute(new DispatchTask(13, listener, error));
        }
        listeners.clear();
    }
}
