/*
 * Holds an executor and a connection manager. On connect it logs the call at level 3 and queues a
 * CallbackTask of kind 11 that carries this action and the caller's listener.
 */
package com.fensatia.sdk.internal;

import app.connect.ConnectionListener;
import kotlin.jvm.internal.Intrinsics;
import tasks.CallbackTask;

// Starts the provider connection through the task runner.
public final class ConnectAction implements Actionable {

    public static int connectSlot;
    public static int connectSeed = 1;

    public ConnectAction(HandlerExecutor service, ConnectionManager listener) {
        // listener is null-checked and must be non-null, while service is stored without any
        // check.
        Intrinsics.checkNotNull(
                listener,
                "");

        this.service = service;
        this.listener = listener;
    }

    public final HandlerExecutor service;
    public final ConnectionManager listener;

    public final void connect(ConnectionListener response) {
        // Packing this object and the response into an array and then unpacking them yields the
        // same two values.
        Object[] instanceUtilArgs = {
                this,
                response};
        System.identityHashCode(this);

        ConnectAction instance = (ConnectAction) instanceUtilArgs[0];
        ConnectionListener payload = (ConnectionListener) instanceUtilArgs[1];
        connectSlot = (connectSeed + 85) % 128;
        SdkLogger.logEvent(
                3,
                "connect");

        // The work is handed to the executor as a CallbackTask tagged 11, and connect itself
        // returns nothing to the caller.
        instance.service.execute(new CallbackTask(11, instance, payload));

        int seedHelper = connectSeed + 19;
        connectSlot = seedHelper % 128;
        if (seedHelper % 2 != 0) {
            throw null;
        }
    }
}
