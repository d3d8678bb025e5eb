package tasks;

import app.connect.ConnectionListener;
import app.session4.ConnectionState;

import com.fensatia.sdk.internal.ConnectAction;

/**
 * The SDK's connect and disconnect requests, run on its handler thread: kind 10 disconnects the
 * connection manager of the action (DISCONNECT_CALLED, asked by the app), kind 11 connects it and
 * tells the listener of the outcome.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final ConnectAction action;
    public final ConnectionListener listener;

    public CallbackTask(int kind, ConnectAction action, ConnectionListener listener) {
        this.kind = kind;
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            action.listener.updateState(1, ConnectionState.DISCONNECT_CALLED);
        } else {
            action.listener.connect(ConnectionState.CONNECT_CALLED, listener);
        }
    }
}
