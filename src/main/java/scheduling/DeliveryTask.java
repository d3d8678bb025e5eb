/*
 * Runnable with two behaviors chosen by kind. Kind 0 casts first to a ScheduledJobRunner, second
 * to the j value, attempt to a retry count and extra to a completion callback. It submits a store
 * task, then runs the job at once when a connected network exists, and otherwise submits a
 * PersistedJobExecutor to reschedule it. Every other kind forwards the four fields to
 * PartnerRequest.a.
 */
package scheduling;

import app.di.definitions.MultiActionHandler;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

import java.util.Objects;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class DeliveryTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int attempt;
    public final Object extra;

    public DeliveryTask(Object first, Object second, int attempt, Object extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.attempt = attempt;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    com.google.android.datatransport.runtime.j jobContext = (com.google.android.datatransport.runtime.j) this.second;
                    int retryCount = this.attempt;
                    Runnable onComplete = (Runnable) this.extra;
                    ScheduledJobRunner jobRunner = (ScheduledJobRunner) this.first;
                    tasks.TaskRunner taskRunner = jobRunner.taskRunner;
                    try {
                        EventStore store = jobRunner.store;
                        Objects.requireNonNull(store);
                        taskRunner.submit(new MultiActionHandler(store, 12));
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) jobRunner.context.getSystemService("connectivity")).getActiveNetworkInfo();
                        // A null network info, meaning no active network, counts as offline, as
                        // does a network that is not connected.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            jobRunner.runJob(jobContext, retryCount);
                        } else {
                            // When offline, the job is rescheduled with attempt plus one, so
                            // attempt 2 becomes 3.
                            taskRunner.submit(new PersistedJobExecutor(jobRunner, jobContext, retryCount));
                        }
                    } catch (tasks.TaskFailedException unused) {
                        // A TaskFailedException from a submit or from runJob also leads to a retry
                        // one above the current count.
                        jobRunner.settings.scheduleRetry(jobContext, retryCount + 1);
                    } finally {
                        // Runs whether the job ran, was deferred or failed, so the caller's
                        // callback fires in each case; other exceptions still propagate after it.
                        onComplete.run();
                    }
                    return;
                }
            default:
                PartnerRequest.a((PartnerRequest) this.first, (ErrorType) this.second, this.attempt, (Bundle) this.extra);
                return;
        }
    }
}
