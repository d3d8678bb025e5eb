package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.sentry.android.ndk.SentryNdk;

/**
 * Runs one of two actions chosen by kind. Only 0 selects the receiver path, and every other value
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
                    // Reading the static field makes sure the receiver class is initialized.
                    int i = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
            default:
                SentryNdk.close();
                return;
        }
    }
}
