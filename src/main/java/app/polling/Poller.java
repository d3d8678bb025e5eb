package app.polling;

import Em.H_2;

import Hm.S_2;

import app.activity.ActivityTracker;

import app.coroutine2.CoroutineScopeFactory;

import app.coroutines2.CoroutineDispatcherBase;
import app.coroutines2.DispatcherKey;
import app.coroutines2.ScopeFactory;
import app.coroutines2.Task;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.UnaryFunction;

import app.state4.Flows;

import flows.CardParser;

/**
 * Drives polling for a tracked activity state. Each change notification starts a new polling
 * attempt in the poller's own scope.
 */
public final class Poller implements ActivityTracker.Callback2 {
    public final PollerConfig config;
    public Task pollingJob;
    public final S_2 events;
    public final Jm.d_2 scope;
    public final ActivityTracker stateTracker;
    public final SuspendLambda suspendBlock;
    public final CoroutineDispatcherBase tickSignal;

    public Poller(PollerConfig pollerConfig, ActivityTracker applicationStateTracker, CoroutineDispatcherBase dispatcher, UnaryFunction suspendBlock) {
        this.config = pollerConfig;
        this.stateTracker = applicationStateTracker;
        this.suspendBlock = (SuspendLambda) suspendBlock;
        this.scope = ScopeFactory.create(CoroutineScopeFactory.combine(dispatcher, H_2.b()));
        DispatcherKey key = CoroutineDispatcherBase.DEFAULT_DISPATCHER;
        // Single-parallelism view of the dispatcher, so work on it runs one task at a time.
        this.tickSignal = dispatcher.limitedParallelism(1, null);
        // Keeps one replayed event and drops the oldest on overflow, so a burst of toggles
        // collapses to the latest.
        this.events = Flows.newSharedFlow(1, 0, Gm.c_2.DROP_OLDEST, 2);
        PollingToggleHandler handler = new PollingToggleHandler(this, null);
        Jm.d_2 coroutineScope = this.scope;
        // The toggle handler collects events for as long as the poller scope lives.
        CardParser.collectIn(this.events, coroutineScope, handler);
    }

    @Override
    public final void notifyChanged() {
        Jm.d_2 coroutineScope = this.scope;
        PollingStarter starter = new PollingStarter(this, null);
        // Each notification launches its own starter coroutine; earlier ones are not cancelled
        // here.
        H_2.l(coroutineScope, null, null, starter, 3);
    }
}
