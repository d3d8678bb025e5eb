/*
 * Coordinates sync runs so that a request arriving while the status reports a sync in progress
 * does not start another. performSync decides under the lock whether to start. If a sync is
 * already running, it only records a pending rerun. Otherwise it marks the shared PreferenceReader
 * state as in progress, notifies observers, and runs completeSync on the caller's thread.
 * completeSync calls the Syncer outside the lock, then either reruns because a request came in
 * meanwhile, or writes the outcome back and notifies observers. waitForSyncIdle blocks until the
 * status reports no sync in progress, and scheduleSyncCheck pushes performSync onto the background
 * worker.
 */
package app.flow3;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;
import additionalinfo.AdditionalInfo;
import app.login.crypto.PreferenceReader;
import app.network.monitor.ClockProvider;
import app.observer.AbstractObservable;

import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;

import io.sentry.android.core.D_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orchestrates synchronization operations.
 */
public final class SyncManager extends AbstractObservable {
    public final Logger log;
    public final BackgroundWorkerScheduler backgroundWorker;
    public final ClockProvider clock;
    public final Syncer syncer;
    public final PreferenceReader syncState;
    /**
     * Guards scheduled and the start and finish decisions. In this class the syncState monitor is
     * only ever taken inside this lock, never the other way round, so the lock order stays fixed.
     */
    public final Object lock;
    /**
     * Set when a sync is requested while one runs and the step reports ready; completeSync reads
     * and clears it to decide whether to rerun.
     */
    public boolean scheduled;

    public SyncManager(Logger logger, BackgroundWorkerScheduler workManager,
                       ClockProvider timeProvider, Syncer syncer, PreferenceReader syncState) {
        super(5);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.log = logger;
        this.backgroundWorker = workManager;
        this.clock = timeProvider;
        this.syncer = syncer;
        this.syncState = syncState;
        this.lock = new Object();
    }

    /**
     * Starts a sync only when the flow state is active or the step's check passes for the current
     * clock and status. The start bookkeeping happens under the lock, but the sync itself runs
     * after the lock is released, so other callers are not blocked for its duration.
     */
    public final void performSync(FlowStep flowStep) {
        boolean isSyncActive;

        synchronized (lock) {
            SyncStatus currentStatus = syncState.getStatus();
            boolean flowComplete;
            synchronized (syncState) {
                flowComplete = syncState.stateHolder.isActive();
            }
            isSyncActive = false;

            if (flowComplete || flowStep.check(clock, currentStatus)) {
                // A running sync is not interrupted; the request is folded into scheduled so that
                // completeSync reruns afterwards.
                if (currentStatus.inProgress) {
                    // ORs with, rather than overwrites, an earlier pending request.
                    scheduled |= flowStep.isReady();
                    log.getClass();
                } else {
                    // A fresh start clears any stale pending rerun before the state is flipped to
                    // in progress.
                    scheduled = false;
                    synchronized (syncState) {
                        syncState.stateHolder.begin();
                        isSyncActive = true;
                        syncState.inProgress = true;
                        syncState.lastError = null;
                    }
                    notifyObservers(new D_2((byte) 0, 11));
                    log.getClass();
                }
            } else {
                log.getClass();
            }
        }

        // Only the call that took the start branch goes on to run the sync.
        if (isSyncActive) {
            log.getClass();
            completeSync();
        }
    }

    public final void scheduleSyncCheck(FlowStep syncChecker) {
        Intrinsics.checkNotNullParameter(syncChecker, "syncChecker");
        // TaskRunner's execute casts the receiver and argument back and calls performSync, so the
        // check runs on the worker thread instead of the caller's.
        TaskRunner task = new TaskRunner(0, this, syncChecker);
        backgroundWorker.schedule(task);
    }

    /**
     * Triggers a sync first, which may run it fully on this thread. It then polls the status:
     * while a sync is in progress, it registers a LatchCallback observer and waits up to 2 seconds
     * before checking again.
     */
    public final void waitForSyncIdle(FlowStep flowStep) {
        try {
            performSync(flowStep);
            while (true) {
                SyncStatus status = syncState.getStatus();

                if (status.inProgress) {
                    CountDownLatch latch = new CountDownLatch(1);
                    LatchCallback listener = new LatchCallback(latch);
                    try {
                        addObserver(listener);
                        try {
                            // The await result is ignored, so a release and a 2-second timeout
                            // both lead back to a fresh status read; a missed notification delays
                            // the wait by at most one timeout.
                            latch.await(2L, TimeUnit.SECONDS);
                            continue;
                        } catch (InterruptedException e) {
                            // An interrupt ends the wait with an ApiException of code 101000 that
                            // carries the InterruptedException as its cause.
                            ErrorBuilder builder = ApiException.builder(new CoreError(101000,
                                    new StringBuilder("TPMW-CORE:").append(101000).toString(), new AdditionalInfo(MapsKt.emptyMap())));
                            builder.message = "Waiting for SyncState change was interrupted.";
                            builder.cause = e;
                            throw builder.build();
                        }
                    } finally {
                        // The observer is dropped on every iteration and on the interrupt path, so
                        // each loop pass registers a fresh one.
                        removeObserver(listener);
                    }
                } else {
                    log.getClass();
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, including the ApiException built above, leaves this method unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs the Syncer and settles the outcome: an ApiException is kept as is, and a
     * RuntimeException is wrapped in a new ApiException with the crash as its cause.
     */
    public final void completeSync() {
        boolean shouldRetry;

        ApiException result;
        try {
            // No lock is held here, so performSync calls made during the run can set scheduled
            // instead of blocking.
            syncer.sync();
            result = null;
        } catch (ApiException e) {
            result = e;
        } catch (RuntimeException e2) {
            ErrorBuilder builder = ApiException.builder(CoreError.factory.create());
            builder.message = "A crash happened during synchronization.";
            builder.cause = e2;
            result = builder.build();
        }

        synchronized (lock) {
            shouldRetry = scheduled;
            scheduled = false;

            // A pending request skips the status update: inProgress stays true and no finish
            // notification is sent, so waiters keep waiting through the rerun.
            if (shouldRetry) {
                log.getClass();
            } else {
                // Success writes inProgress false and lastError null; a failure writes inProgress
                // false and keeps the error.
                if (result == null) {
                    synchronized (syncState) {
                        syncState.inProgress = false;
                        syncState.lastError = null;
                    }
                } else {
                    synchronized (syncState) {
                        syncState.inProgress = false;
                        syncState.lastError = result;
                    }
                }
                notifyObservers(new D_2((byte) 0, 12));
                log.getClass();
            }
        }

        if (shouldRetry) {
            log.getClass();
            // Each rerun is a nested call, so back-to-back pending requests deepen the stack by
            // one frame per rerun.
            completeSync();
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x); nothing is
        // ever returned.
        throw (T) thrown;
    }
}
