package com.fensatia.sdk.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs the SDK's callbacks on the thread of the given handler (TransactClient builds it on the
 * main looper).
 */
public final class EventDispatcher extends HandlerExecutor2 implements TaskExecutor {
    public EventDispatcher(Handler handler) {
        super(handler);
    }

    /** The app's connection listener (TransactClient.setCallback), told of connection errors. */
    public app.connect.ConnectionListener connectionListener;

    /** Tells the connection listener, if one is set, of the error on the handler's thread. */
    public void onError(app.session4.ErrorCode error) {
        app.connect.ConnectionListener listener = this.connectionListener;
        if (listener != null) {
            execute(() -> listener.onError(error));
        }
    }

    /** The name ErrorReportingTask's dispatch uses for onError. */
    public void report(app.session4.ErrorCode error) {
        onError(error);
    }

    /** The name LicenseContext uses for execute. */
    public void post(Runnable task) {
        execute(task);
    }
}
