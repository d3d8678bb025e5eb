/*
 * Runs work tokens after a fixed delay and can withdraw them before they run. schedule builds a
 * DispatchTask for a token, records it in the pending map under the lock, then hands it to the
 * RunnableScheduler. cancel takes the task out of the map under the same lock and, if one was
 * there, cancels it with the scheduler. Both methods cast scheduler to RunnableScheduler and
 * pending to LinkedHashMap, and only the second constructor supplies those.
 */
package app.compat;

import androidx.work.impl.StartStopToken;

import app.identity3.TpmwIdentityAdapter;
import app.settings3.TpmwSupport;
import androidx.work.RunnableScheduler;
import scheduling.DispatchTask;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.LoggerFactory;

/**
 * Schedules delayed work items.
 */
public final class DelayedWorkScheduler {

    public final long delayMillis;

    public final Object lock;

    public final Object scheduler;

    public final Object taskExecutor;

    public Serializable pending;

    /**
     * Stores the two collaborators untyped, uses a logger object as the monitor, fixes the delay
     * at 2000 ms and leaves pending null.
     */
    public DelayedWorkScheduler(TpmwIdentityAdapter authConfig, TpmwAuthHolder auth) {
        this.scheduler = authConfig;
        this.taskExecutor = auth;
        this.lock = LoggerFactory.getLogger(DelayedWorkScheduler.class);
        this.delayMillis = 2000L;
    }

    public DelayedWorkScheduler(RunnableScheduler worker, TpmwSupport support) {
        Intrinsics.checkNotNullParameter(worker, "runnableScheduler");
        // 90 minutes becomes 90 × 60 × 1000 = 5,400,000 ms, the delay every schedule call uses.
        long timeout = TimeUnit.MINUTES.toMillis(90L);
        this.scheduler = worker;
        this.taskExecutor = support;
        this.delayMillis = timeout;
        this.lock = new Object();
        // Maps each token to the task last scheduled for it; every access goes through the lock.
        this.pending = new LinkedHashMap<>();
    }

    public void cancel(StartStopToken work) {
        Intrinsics.checkNotNullParameter(work, "token");
        Runnable runnable;
        synchronized (this.lock) {
            // The removal happens under the lock so it cannot interleave with a put from schedule.
            // The result is null when the token has nothing pending, and then the scheduler is
            // left alone.
            runnable = (Runnable) ((LinkedHashMap) this.pending).remove(work);
        }
        if (runnable != null) {
            ((RunnableScheduler) this.scheduler).cancel(runnable);
        }
    }

    public void schedule(final StartStopToken work) {
        Intrinsics.checkNotNullParameter(work, "token");
        // The task is built with this scheduler and the token.
        DispatchTask task = new DispatchTask(2, this, work);
        synchronized (this.lock) {
            // put replaces any task already mapped to the same token, so a later cancel finds only
            // the newest one. Handing the task to the scheduler happens after the lock is
            // released.
            Runnable previous = (Runnable) ((LinkedHashMap) this.pending).put(work, task);
        }
        ((RunnableScheduler) this.scheduler).scheduleWithDelay(this.delayMillis, task);
    }

}
