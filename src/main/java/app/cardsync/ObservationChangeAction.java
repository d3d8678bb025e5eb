/*
 * Adapts a holder's handleObservationChange(boolean) to the two-argument suspend function that
 * FlowObservation takes. kind picks the holder: 0 means a CardStateHolder receiver and any other
 * value means a LoadingStateHolder. On true it registers the holder's triggers with the controller
 * and brings the flow up to date; on false it removes them. invoke does all its work synchronously
 * and returns Unit.
 */
package app.cardsync;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cards.state.CardSyncState;
import kotlin.coroutines.Continuation;
import crypto.keys.EdwardsKeyParser;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ObservationChangeAction
        extends AdaptedFunctionReference
        implements Function2, kotlin.coroutines.jvm.internal.SuspendFunction {

    public final int kind;

    public ObservationChangeAction(Object receiver, Class owner, String name, String signature, int kind) {
        // Arity 2: the Boolean and the Continuation.
        super(2, receiver, owner, name, signature, 4);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        if (this.kind != 0) {
            boolean bl = ((Boolean) object).booleanValue();
            Continuation continuation = (Continuation) object2;
            LoadingStateHolder loadingStateHolder = (LoadingStateHolder) this.receiver;
            RefreshLoadingTrigger refreshLoadingTrigger = loadingStateHolder.refreshTrigger;
            CardSyncController cardSyncController = loadingStateHolder.controller;
            if (bl) {
                // The listener goes in before the refresh, so a change that lands between the two
                // still triggers another refresh.
                cardSyncController.addSyncStateListener(refreshLoadingTrigger);
                loadingStateHolder.refreshLoading();
            } else {
                cardSyncController.removeSyncStateListener(refreshLoadingTrigger);
            }
            return Unit.INSTANCE;
        }
        boolean bl = ((Boolean) object).booleanValue();
        Continuation continuation = (Continuation) object2;
        CardStateHolder cardStateHolder = (CardStateHolder) this.receiver;
        UpdateStateTrigger updateStateTrigger = cardStateHolder.updateStateTrigger;
        CardSyncController cardSyncController = cardStateHolder.controller;
        ResetStateTrigger resetStateTrigger = cardStateHolder.resetStateTrigger;
        ArrayList cardsListeners = cardSyncController.cardsListeners;
        // Order matters: both listeners are in place and the sync check is scheduled before the
        // state is computed, so a change after the computation still reaches a trigger.
        if (bl) {
            Intrinsics.checkNotNullParameter(resetStateTrigger, "onCardsChangedListener");
            synchronized (cardsListeners) {
                cardsListeners.add(resetStateTrigger);
            }
            // The direct add above does not call updateObservation, so it is called here to attach
            // the controller to the subject.
            cardSyncController.updateObservation();
            cardSyncController.addSyncStateListener(updateStateTrigger);
            cardSyncController.cardRepository.scheduleSyncCheck(new EdwardsKeyParser(5, true));
            MutableStateFlow flow;
            Object value;
            Object value2;
            do {
                flow = cardStateHolder.stateFlow;
                value = flow.getValue();
                CardSyncState cardState = (CardSyncState) value;
                // computeState runs again on each retry, so provider.getAll() can be called more
                // than once.
                value2 = cardStateHolder.computeState();
            } while (!flow.compareAndSet(value, value2));
        } else {
            Intrinsics.checkNotNullParameter(resetStateTrigger, "onCardsChangedListener");
            synchronized (cardsListeners) {
                cardsListeners.remove(resetStateTrigger);
            }
            cardSyncController.updateObservation();
            cardSyncController.removeSyncStateListener(updateStateTrigger);
        }
        return Unit.INSTANCE;
    }
}
