/*
 * Assembles the card sync holders over one controller and exposes them through its interfaces:
 * getInput returns the Boolean loading flow and getOutput returns the card state flow. Both
 * holders share one coroutine scope on the IO dispatcher. The lifecycle callbacks either drop card
 * state to Idle or ask the repository for a sync check.
 */
package app.cardsync;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.activity.ActivityTracker;
import app.monitor.CacheCleaner;
import app.callbacks6.Session;
import app.auth.continuation.LogoutHandler;
import crypto.keys.EdwardsKeyParser;
import kotlin.jvm.internal.Intrinsics;

public final class CardSyncFacade implements Session, CacheCleaner, LogoutHandler.LogoutAction, ActivityTracker.Callback2 {

    public final CardStateHolder cardState;
    public final ActivityTracker appStateTracker;
    public final CardSyncController controller;
    public final LoadingStateHolder loadingState;

    public CardSyncFacade(
            CardSyncController controller,
            ActivityTracker applicationStateTracker
    ) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(applicationStateTracker, "applicationStateTracker");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.controller = controller;
        this.appStateTracker = applicationStateTracker;
        // SupervisorJob with no parent: a failing job launched by a trigger does not cancel the
        // scope or its other jobs.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
        this.cardState = new CardStateHolder(controller, scope);
        // Both holders get the same controller and scope, so all their jobs run under the one
        // supervisor.
        this.loadingState = new LoadingStateHolder(controller, scope);
    }

    /**
     * perform and clear both drop card state to Idle. It is recomputed the next time the flow gains
     * collectors.
     */
    @Override
    public final void perform() {
        cardState.resetState();
    }

    @Override
    public final void clear() {
        cardState.resetState();
    }

    @Override
    public final void notifyChanged() {
        // Resets only while the tracker matches state 3; otherwise the call does nothing.
        if (appStateTracker.matchesState(3)) {
            cardState.resetState();
        }
    }

    @Override
    public final void reset() {
        // Schedules the check only; neither flow is written here.
        controller.cardRepository.scheduleSyncCheck(new EdwardsKeyParser(3, true));
    }

    @Override
    public final MutableStateFlow getInput() {
        return loadingState.loadingFlow;
    }

    @Override
    public final MutableStateFlow getOutput() {
        return cardState.stateFlow;
    }
}
