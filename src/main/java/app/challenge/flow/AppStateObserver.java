/*
 * Coroutine body that reacts to a Boolean signal for a BusinessTrxViewModel: a true value launches
 * a ChallengeFlowCollector in the view model's scope and stores its job, and a false value cancels
 * the stored job. create copies the captured view model, poller config and tracker into a fresh
 * instance carrying the Boolean, and invoke runs that instance's body directly.
 */
package app.challenge.flow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.activity.ActivityTracker;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Job;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import app.polling.PollerConfig;

import kotlin.coroutines.Continuation;

public final class AppStateObserver extends SuspendLambda implements BinaryFunction {
    /**
     * Set only by create from the Boolean argument; invokeSuspend branches on it.
     */
    public boolean active;
    public final BusinessTrxViewModel owner;
    public final PollerConfig eventSource;
    public final ActivityTracker stateTracker;

    public AppStateObserver(BusinessTrxViewModel businessTrxViewModel, PollerConfig pollerConfig, ActivityTracker activityTracker, Continuation continuation) {
        super(2, continuation);
        this.owner = businessTrxViewModel;
        this.eventSource = pollerConfig;
        this.stateTracker = activityTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PollerConfig pollerConfig = this.eventSource;
        ActivityTracker activityTracker = this.stateTracker;
        AppStateObserver appStateObserver = new AppStateObserver(this.owner, pollerConfig, activityTracker, continuation);
        appStateObserver.active = ((Boolean) obj).booleanValue();
        return appStateObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // A fresh instance is built per call so each invocation sees its own active value rather
        // than mutating this one.
        AppStateObserver appStateObserver = (AppStateObserver) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appStateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        boolean z = this.active;
        BusinessTrxViewModel businessTrxViewModel = this.owner;
        if (z) {
            // Runs in the view model's scope with default start, so the collector begins at once
            // and stops when that scope or the stored job is cancelled.
            businessTrxViewModel.job = BuildersKt.launch(businessTrxViewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChallengeFlowCollector(this.owner, this.eventSource, this.stateTracker, null));
        } else {
            Job coroutineJob = businessTrxViewModel.job;
            // No job exists yet if false arrives before any true, so the cancel is skipped.
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }

}
