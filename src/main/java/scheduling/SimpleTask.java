package scheduling;

import io.sentry.android.ndk.SentryNdk;

/**
 * Runs one of two actions chosen by kind. Only 0 selects the receiver's (empty) path, and every other value
 * calls SentryNdk.close().
 */
public final class SimpleTask implements Runnable {
    public final int kind;

    public SimpleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // The receiver's alarm callback: nothing to do.
                    return;
                }
            default:
                SentryNdk.close();
                return;
        }
    }
}
