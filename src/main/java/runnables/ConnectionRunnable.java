package runnables;

import app.crypto3.PaymentServiceConnection;

/**
 * A step of the Huawei Pay service binding that runs on the activity's UI thread; kind 4
 * (PaymentServiceConnection, when opening the bound wallet service fails): the running request
 * fails as it does when the service dies (HuaweiPayHandler.onServiceDied).
 */
public final class ConnectionRunnable implements Runnable {
    public final PaymentServiceConnection connection;
    public final int kind;

    public ConnectionRunnable(PaymentServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        connection.owner.onServiceDied();
    }
}
