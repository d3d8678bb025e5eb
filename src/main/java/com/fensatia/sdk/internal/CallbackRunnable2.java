/*
 * Runnable that reports to a ConnectionListener: mode 0 sends SDK_NO_DATA to onError, and any
 * other mode calls onSuccess.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;
import app.connect.ConnectionListener;
import app.session4.ErrorCode;

/** Reports an outcome to a callback: no data for mode 0, success for any other mode. */
public final class CallbackRunnable2 implements Runnable {

    public CallbackRunnable2(@NonNull final ConnectionListener callback, final int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @NonNull public final ConnectionListener callback;

    public final int mode;

    @Override
    public final void run() {
        // Case 1 and the default branch both call onSuccess, so only mode 0 reports an error; e.g.
        // mode 2 still succeeds.
        switch (mode) {
            case 0:
                {
                    final ErrorCode statusCode = ErrorCode.SDK_NO_DATA;
                    callback.onError(statusCode);
                    break;
                }
            case 1:
                {
                    callback.onSuccess();
                    break;
                }
            default:
                callback.onSuccess();
                break;
        }
    }
}
