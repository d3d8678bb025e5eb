/*
 * Android lifecycle observer that turns its owner's pause and resume callbacks into ON_PAUSED and
 * ON_RESUMED events, each handed to a LifecycleEventDispatchJob coroutine launched on
 * Dispatchers.IO. The SharedFlowHolder, network checker and TransactClient given to the
 * constructor, together with the started flag and the one-minute timeoutMillis, go to those jobs
 * and to SdkFlowCollectJob and SdkStartJob as this observer, and are exposed through the getters
 * and static accessors. releaseIfActive resets the session only when it reports ready, and
 * refreshSession clears its callback only when it is not ready and the network is up. Create,
 * start, stop and destroy do no more than null-check the owner.
 */
package com.fensatia.sdk.internal;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import com.google.common.base.Preconditions;
import app.session4.TransactClient;

public final class ConnectionLifecycleObserver implements DefaultLifecycleObserver {
    public static int stateA;
    public static int stateB;
    /**
     * Shared by every instance and rewritten by almost every method with mod-128 arithmetic; they
     * hold no lifecycle or session data.
     */
    public static int flowState;
    public static int flowSeed = 1;

    /**
     * Handed to the lifecycle jobs; connectionOf and getLifecycleEvents both return this same
     * reference.
     */
    public final SharedFlowHolder connection;

    public final NetworkStateChecker networkMonitor;
    public final TransactClient sessionManager;

    /**
     * Starts false; this class never sets it and only hands it out through getIsShowingScanner,
     * getStartedFlag and startedFlagOf.
     */
    public final AtomicBoolean started;

    public final CoroutineDispatcher dispatcher;

    /**
     * Fixed at 60000 ms, one minute; no constructor argument changes it.
     */
    public final long timeoutMillis;

    public ConnectionLifecycleObserver(
            SharedFlowHolder connection,
            NetworkStateChecker networkMonitor,
            TransactClient sessionManager
    ) {
        Preconditions.checkNotNull(networkMonitor, "");
        Preconditions.checkNotNull(sessionManager, "");
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher blockingDispatcher = Dispatchers.getIO();
        Preconditions.checkNotNull(blockingDispatcher, "");
        // Every job launched here runs on Dispatchers.IO through a new CoroutineScope per launch;
        // nothing keeps those scopes, so the jobs are not cancelled when the owner is destroyed.
        this.dispatcher = blockingDispatcher;
        this.timeoutMillis = 60000L;
        this.connection = connection;
        this.networkMonitor = networkMonitor;
        this.sessionManager = sessionManager;
        this.started = new AtomicBoolean(false);
    }

    /** The lifecycle event flow holder (the name the SDK's Kotlin jobs use). */
    public final SharedFlowHolder getLifecycleEvents() {
        return connection;
    }

    /** The flag a resume sets while a pause waits out timeoutMillis (see SdkTaskJob.runSuspend). */
    public final AtomicBoolean getIsShowingScanner() {
        return started;
    }

    /** On resume: marks the observer started and refreshes the session (SuspendingTask's body). */
    public final void handleResumed() {
        // invokeSuspend is called directly rather than launched, so its body starts on the calling
        // thread instead of on dispatcher.
        new SuspendingTask(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** After timeoutMillis in the background without a resume, the ready session is released. */
    public final void dispatchLifecycle() {
        releaseIfActive();
    }

    /** The name SuspendingTask uses for startedFlagOf. */
    public static AtomicBoolean getStartedFlag(ConnectionLifecycleObserver observer) {
        return startedFlagOf(observer);
    }

    public static final SharedFlowHolder connectionOf(ConnectionLifecycleObserver observer) {
        int seed = flowSeed;
        flowState = (seed + 55) % 128;
        SharedFlowHolder connection = observer.connection;
        flowState = (seed + 45) % 128;
        return connection;
    }

    // The branch selector works out to first + second
    public static void route(Object[] args, int first, int second, int noise) {
        // The noise term cancels out: for example first -892486635 and second 892486637 give 2
        // whatever identityHashCode returns.
        int selector = (~(first | ~noise) | ~second) * 305 + ((~(first | second) | ~(first | noise)) * 305 + (second * 306 + (first * 306 + 610)));
        if (selector != 1) {
            if (selector != 2) {
                ConnectionLifecycleObserver observer = (ConnectionLifecycleObserver) args[0];
                LifecycleOwner owner = (LifecycleOwner) args[1];
                flowState = (flowSeed + 13) % 128;
                Preconditions.checkNotNull(owner, "");
                flowSeed = (flowState + 25) % 128;
            } else {
                ConnectionLifecycleObserver observer = (ConnectionLifecycleObserver) args[0];
                LifecycleOwner owner = (LifecycleOwner) args[1];
                flowState = (flowSeed + 75) % 128;
                Preconditions.checkNotNull(owner, "");
                flowSeed = (flowState + 85) % 128;
            }
        } else {
            // Selector 1 is the only branch that releases the session; onStart and onDestroy pass
            // pairs summing to 0 and 2, so neither reaches it.
            ConnectionLifecycleObserver observer = (ConnectionLifecycleObserver) args[0];
            int next = flowState + 41;
            flowSeed = next % 128;
            int parity = next % 2;
            observer.releaseIfActive();
            if (parity == 0) {
                throw null;
            }
        }
    }

    public static final AtomicBoolean startedFlagOf(ConnectionLifecycleObserver observer) {
        int state = flowState = (flowSeed + 93) % 128;
        AtomicBoolean started = observer.started;
        int next = state + 5;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return started;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        int next = flowState + 83;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            Preconditions.checkNotNull(owner, "");
            throw null;
        }
        // Create only validates owner; no job is launched.
        Preconditions.checkNotNull(owner, "");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The sum is 2, so route takes its selector-2 branch, which only null-checks owner.
        route(new Object[]{this, owner}, -892486635, 892486637, System.identityHashCode(this));
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        flowState = (flowSeed + 35) % 128;
        Preconditions.checkNotNull(owner, "");
        // Returns at once; the event is emitted later by the launched job.
        dispatchEvent(LifecycleEvent.ON_PAUSED);
        int next = flowSeed + 107;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 97 / 0;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        flowSeed = (flowState + 35) % 128;
        Preconditions.checkNotNull(owner, "");
        dispatchEvent(LifecycleEvent.ON_RESUMED);
        int next = flowSeed + 123;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // 127836677 + -127836677 = 0, which lands in route's first branch: a null check on owner
        // and nothing more.
        route(new Object[]{this, owner}, 127836677, -127836677, System.identityHashCode(this));
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        int next = flowSeed + 91;
        flowState = next % 128;
        if (next % 2 != 0) {
            Preconditions.checkNotNull(owner, "");
            throw null;
        }
        // Stop, like create, only validates owner.
        Preconditions.checkNotNull(owner, "");
        flowState = (flowSeed + 55) % 128;
    }

    public final void startMonitoring() {
        // Each call launches a new SdkFlowCollectJob; nothing checks started or an earlier job
        // first, so calling twice runs two collectors.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SdkFlowCollectJob(this, null));
        flowState = (flowSeed + 97) % 128;
    }

    public final void releaseIfActive() {
        TransactClient sessionManager = this.sessionManager;
        // A session that is not ready is left untouched, so calling this when nothing is active
        // does nothing.
        if (sessionManager.isReady()) {
            flowState = (flowSeed + 27) % 128;
            sessionManager.reset();
            flowState = (flowSeed + 41) % 128;
        }
    }

    public final void startSync() {
        // Launches a new SdkStartJob per call, with the same scope rules as startMonitoring.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SdkStartJob(this, null));
        int next = flowSeed + 23;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    public final void dispatchEvent(LifecycleEvent event) {
        // Pause and resume jobs run in separate scopes on a multi-threaded dispatcher, so a quick
        // pause then resume is not guaranteed to be delivered in that order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifecycleEventDispatchJob(this, event, null));
        flowSeed = (flowState + 47) % 128;
    }

    public final void refreshSession() {
        int next = flowSeed + 73;
        flowState = next % 128;
        int parity = next % 2;
        TransactClient sessionManager = this.sessionManager;
        if (parity != 0) {
            sessionManager.isReady();
            throw null;
        }
        // Only a session that is not ready, on a device where isInternetAvailable is true, has its
        // callback cleared with setCallback(null); otherwise the session manager is not touched.
        if (!sessionManager.isReady()) {
            flowSeed = (flowState + 75) % 128;
            if (networkMonitor.isInternetAvailable()) {
                int check = flowSeed + 37;
                flowState = check % 128;
                if (check % 2 != 0) {
                    sessionManager.setCallback(null);
                    throw null;
                }
                sessionManager.setCallback(null);
            }
        }
        int tail = flowState + 77;
        flowSeed = tail % 128;
        if (tail % 2 == 0) {
            int trap = 66 / 0;
        }
    }
}
