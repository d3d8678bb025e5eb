/*
 * Mirrors the sync snapshot's in-progress flag into a Boolean StateFlow that starts false. Its
 * ObservationChangeAction of kind 1 registers RefreshLoadingTrigger and copies the flag once when
 * called with true, and unregisters the trigger when called with false.
 */
package app.cardsync;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import observation.FlowObservation;

public final class LoadingStateHolder {

    public final MutableStateFlow loadingFlow;
    public final RefreshLoadingTrigger refreshTrigger;
    public final CoroutineScope scope;
    public final CardSyncController controller;

    public LoadingStateHolder(CardSyncController cardSyncController, CoroutineScope coroutineScope) {
        this.controller = cardSyncController;
        this.scope = coroutineScope;
        this.refreshTrigger = new RefreshLoadingTrigger(this);
        this.loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Registered after every field the action reads has been set.
        FlowObservation.observeSubscriptions(loadingFlow, coroutineScope, new ObservationChangeAction(this,
                LoadingStateHolder.class, "handleObservationChange", "handleObservationChange(Z)V", 1));
    }

    public final void refreshLoading() {
        MutableStateFlow flow;
        Object value;
        Object value2;
        do {
            flow = this.loadingFlow;
            value = flow.getValue();
            ((Boolean) value).getClass();
            value2 = this.controller.currentSnapshot().inProgress;
        } while (!flow.compareAndSet(value, value2));
    }
}
