package io.sentry.android.core;

import app.rating.TordaNixProcessor;

import io.sentry.SentryLevel;

/**
 * A lambda of the app's copy of Sentry's frames tracker: kind 1 is the runnable that
 * TordaNixProcessor.runOnMainThread posts to the main looper. It runs the given runnable; a
 * failure is logged as a warning with the tag (when there is one) and goes no further.
 */
public final class FailureLoggingRunnable implements Runnable {
    public final int kind;
    public final TordaNixProcessor owner;
    public final Runnable runnable;
    public final String tag;

    public FailureLoggingRunnable(int kind, TordaNixProcessor owner, Runnable runnable, String tag) {
        this.kind = kind;
        this.owner = owner;
        this.runnable = runnable;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Throwable th) {
            if (tag != null) {
                ((SentryAndroidOptions) owner.keys).getLogger().log(SentryLevel.WARNING, "Failed to execute ".concat(tag));
            }
        }
    }
}
