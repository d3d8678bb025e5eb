/*
 * Runs a suspend block for polling and publishes results on a shared flow, but only while that
 * flow has collectors. The constructor watches the flow's subscriber count and feeds each change
 * to PollingToggleHandler. notifyChanged, the ActivityTracker callback, launches PollingStarter in
 * the same scope. pollingJob is shared with CancelJobCoroutine, which cancels it.
 */
package app.polling;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.activity.ActivityTracker;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.UnaryFunction;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Poller implements ActivityTracker.Callback2 {
    public final PollerConfig config;
    public Job pollingJob;
    public final MutableSharedFlow<Object> events;
    public final CoroutineScope scope;
    public final ActivityTracker stateTracker;
    public final SuspendLambda suspendBlock;
    public final CoroutineDispatcher tickSignal;

    public Poller(PollerConfig pollerConfig, ActivityTracker applicationStateTracker, CoroutineDispatcher dispatcher, UnaryFunction suspendBlock) {
        this.config = pollerConfig;
        this.stateTracker = applicationStateTracker;
        // The block must be a SuspendLambda; any other UnaryFunction fails this cast with
        // ClassCastException.
        this.suspendBlock = (SuspendLambda) suspendBlock;
        // The SupervisorJob keeps one failing child from cancelling the scope and with it the
        // subscriber watcher.
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
        CoroutineDispatcher.Key key = CoroutineDispatcher.Key;
        // At most one coroutine dispatched through this view runs at a time, so work that uses it
        // is serialised.
        this.tickSignal = dispatcher.limitedParallelism(1, null);
        // Keeps one replayed poll result and drops the oldest on overflow, so a late collector
        // gets the latest.
        this.events = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        PollingToggleHandler handler = new PollingToggleHandler(this);
        CoroutineScope coroutineScope = this.scope;
        // The toggle handler follows whether events has collectors, for as long as the poller
        // scope lives: polling runs only while someone collects the results.
        Flow toggles = FlowKt.distinctUntilChanged(FlowKt.map(this.events.getSubscriptionCount(), (count, continuation) -> count > 0));
        FlowKt.launchIn(FlowKt.onEach(toggles, (enabled, continuation) -> handler.handle((Boolean) enabled, continuation)), coroutineScope);
    }

    @Override
    public final void notifyChanged() {
        CoroutineScope coroutineScope = this.scope;
        PollingStarter starter = new PollingStarter(this);
        // Each notification launches a new PollingStarter coroutine; repeated notifications are
        // not merged here.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> starter.run(continuation));
    }
}
