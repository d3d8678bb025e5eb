/*
 * Runnable that, when run, passes its stored ResultCallback to the stored ResultListener's
 * onResult; both fields must be set first.
 */
package com.fensatia.sdk.internal;

public final class CallbackRunnable implements Runnable {
    public ResultListener target;
    public ResultCallback argument;

    @Override
    public final void run() {
        Object[] args = {this};
        System.identityHashCode(this);
        CallbackRunnable runnable = (CallbackRunnable) args[0];
        runnable.target.onResult(runnable.argument);
    }
}
