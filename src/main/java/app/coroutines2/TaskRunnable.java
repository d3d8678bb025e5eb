package app.coroutines2;

import android.graphics.Typeface;

import app.graphics.BitmapInput;

/** Delivers a retrieved typeface to the font request's callback (kind 12), on the callback's executor. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final BitmapInput callback;
    public final Object value;

    public TaskRunnable(int kind, BitmapInput callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        callback.onTypefaceRetrieved((Typeface) value);
    }
}
