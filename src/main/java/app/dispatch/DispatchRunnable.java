package app.dispatch;

import app.graphics.BitmapInput;

/** Reports a failed font request with its code to the request's callback (kind 3), on the callback's executor. */
public final class DispatchRunnable implements Runnable {
    public final BitmapInput callback;
    public final int code;
    public final int kind;

    public DispatchRunnable(BitmapInput callback, int code, int kind) {
        this.callback = callback;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(code);
    }
}
