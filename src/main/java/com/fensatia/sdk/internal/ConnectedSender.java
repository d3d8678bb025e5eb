package com.fensatia.sdk.internal;

/**
 * The listener of the connect that ConnectRequestHandler.connect starts when it has no
 * connection: once connected, the auth status goes out as if the connection had been there.
 * A failed connect drops it.
 */
public final class ConnectedSender implements app.connect.ConnectionListener {
    public final ServerInfo status;
    public final ConnectRequestHandler handler;

    public ConnectedSender(ServerInfo status, ConnectRequestHandler handler) {
        this.status = status;
        this.handler = handler;
    }

    @Override
    public final void onSuccess() {
        ConnectRequestHandler.runConnectTask(new Object[]{handler, status});
    }

    @Override
    public final void onError(app.session4.ErrorCode code) {
        SdkLogger.logEvent(5, "auth status not sent: " + code);
    }
}
