/*
 * Holds the card sync state in a StateFlow that starts at Idle and is filled from the controller's
 * sync snapshot. The ObservationChangeAction handed to FlowObservation registers the two triggers
 * and writes computeState() when called with true, and unregisters them when called with false.
 * The triggers then rewrite the flow from coroutines in the scope. Every write is a compareAndSet
 * retry loop, so each stored value was built against the value it replaced.
 */
package app.cardsync;

import java.util.ArrayList;
import java.util.Calendar;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.cards.state.CardSyncState;
import app.cards.state.Idle;
import app.cards.state.LoadingFailed;
import app.cards.state.NotSynced;
import app.cards.state.Synced;
import app.error.ApiException;
import observation.FlowObservation;
import app.flow3.SyncStatus;
import app.time2.Timestamp2;

public final class CardStateHolder {

    public final CoroutineScope scope;
    public final MutableStateFlow stateFlow;
    public final UpdateStateTrigger updateStateTrigger;
    public final CardSyncController controller;
    public final ResetStateTrigger resetStateTrigger;

    public CardStateHolder(CardSyncController cardSyncController, CoroutineScope coroutineScope) {
        this.controller = cardSyncController;
        this.scope = coroutineScope;
        this.stateFlow = StateFlowKt.MutableStateFlow(Idle.instance);
        this.resetStateTrigger = new ResetStateTrigger(this);
        this.updateStateTrigger = new UpdateStateTrigger(this);
        // Registered last, so any call of the action finds the flow and both triggers already
        // assigned.
        FlowObservation.observeSubscriptions(stateFlow, coroutineScope, new ObservationChangeAction(this,
                CardStateHolder.class, "handleObservationChange", "handleObservationChange(Z)V", 0));
    }

    /**
     * Stores Idle whatever the current value is; the loop repeats only if another writer got in
     * between the read and the compareAndSet.
     */
    public final void resetState() {
        MutableStateFlow flow;
        Object value;
        do {
            flow = this.stateFlow;
            value = flow.getValue();
            CardSyncState cardState = (CardSyncState) value;
        } while (!flow.compareAndSet(value, (Object) Idle.instance));
    }

    /**
     * With no last sync time the result is NotSynced carrying the last error. With a sync time it
     * is Synced with every card from provider.getAll(), the time and the error, or LoadingFailed
     * if getAll throws ApiException. For example, time null and error E gives NotSynced(E).
     */
    public final CardSyncState computeState() {
        CardSyncController controller = this.controller;
        SyncStatus status = controller.currentSnapshot();
        Calendar calendar = status.lastSyncTime;
        Timestamp2 timestamp = null;
        if (calendar != null) {
            timestamp = new Timestamp2(calendar.getTimeInMillis());
        }
        ApiException exception = status.lastError;
        if (timestamp != null) {
            try {
                // lets the catch below compile when ApiException is a checked exception
                if (false) {
                    throw (ApiException) null;
                }
                ArrayList states = controller.provider.getAll();
                return new Synced(states, timestamp, exception);
            } catch (ApiException e) {
                return new LoadingFailed(e);
            }
        } else {
            return new NotSynced(exception);
        }
    }
}
