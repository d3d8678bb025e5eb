/*
 * Pairs a CardHelper built on an Android Handler with a LoggingThreadPoolExecutor, and only stores
 * that executor.
 */
package app.concurrency;

import cardnetwork.CardHelper;

import android.os.Handler;

import app.result.ResultCallback;

public final class CallbackHandler extends CardHelper implements ResultCallback {
    public final LoggingThreadPoolExecutor executor;

    public CallbackHandler(Handler handler, LoggingThreadPoolExecutor executor) {
        super(handler);
        this.executor = executor;
    }
}
