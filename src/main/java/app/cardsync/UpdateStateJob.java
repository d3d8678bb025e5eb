package app.cardsync;

import Em.D_2;
import Hm.g0_2;
import Zl.Y_2;
import cardstate.CardState;
import app.cards.state.NotSynced;
import app.cards.state.Synced;
import app.error.ApiException;
import kotlin.coroutines.Continuation;
import app.flow3.SyncStatus;
import kotlin.ResultKt;

/**
 * Launched on each sync-state change. It only refreshes the error carried by NotSynced or Synced.
 */
public final class UpdateStateJob extends gm.j implements rm.p_2 {

    public final CardStateHolder controller;

    public UpdateStateJob(CardStateHolder cardStateHolder, Continuation continuation) {
        super(2, continuation);
        this.controller = cardStateHolder;
    }

    @Override
    public final Object k(Object object, Object object2) {
        return ((UpdateStateJob) this.l((D_2) object, (Continuation) object2)).q(Y_2.a);
    }

    @Override
    public final Continuation l(Object object, Continuation continuation) {
        return new UpdateStateJob(this.controller, continuation);
    }

    @Override
    public final Object q(Object object) {
        Object obj = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CardStateHolder cardStateHolder = this.controller;
        g0_2 flow = cardStateHolder.stateFlow;
        Object value;
        Object value2;
        do {
            value = flow.getValue();
            CardState cardState = (CardState) value;
            // The status is re-read on each retry, so the error stored matches the latest
            // snapshot.
            SyncStatus syncStatus = cardStateHolder.controller.currentSnapshot();
            // Idle and LoadingFailed pass through unchanged; a sync error never replaces them
            // here.
            boolean z = cardState instanceof NotSynced;
            ApiException exception = syncStatus.lastError;
            if (z) {
                NotSynced notSynced = (NotSynced) cardState;
                cardState = notSynced;
                // A new object is built only when the error differs. An equal error keeps the
                // existing instance.
                if (!sm.k_2.a(exception, notSynced.lastSyncTryException)) {
                    cardState = new NotSynced(exception);
                }
            } else if (cardState instanceof Synced) {
                Synced synced = (Synced) cardState;
                cardState = synced;
                if (!sm.k_2.a(exception, synced.lastSyncTryException)) {
                    cardState = Synced.copy$default(synced, null, exception, 3);
                }
            }
            value2 = cardState;
        } while (!flow.d(value, value2));
        return Y_2.a;
    }
}
