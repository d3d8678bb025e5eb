/*
 * Coroutine body launched on each sync state change that refreshes only the last error kept in the
 * card state. It rereads the snapshot's lastError and rewrites a NotSynced or Synced state when
 * the error differs. The sync time and card list are not reread here, and Idle or LoadingFailed
 * states stay as they are.
 */
package app.cardsync;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cards.state.CardSyncState;
import app.cards.state.NotSynced;
import app.cards.state.Synced;
import app.error.ApiException;
import kotlin.coroutines.Continuation;
import app.flow3.SyncStatus;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardStateHolder controller;

    public UpdateStateJob(CardStateHolder cardStateHolder, Continuation continuation) {
        super(2, continuation);
        this.controller = cardStateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UpdateStateJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new UpdateStateJob(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CardStateHolder cardStateHolder = this.controller;
        MutableStateFlow flow = cardStateHolder.stateFlow;
        Object value;
        Object value2;
        do {
            value = flow.getValue();
            CardSyncState cardState = (CardSyncState) value;
            // The snapshot is reread on every retry, so each attempt compares against a current
            // snapshot.
            SyncStatus syncStatus = cardStateHolder.controller.currentSnapshot();
            boolean z = cardState instanceof NotSynced;
            ApiException exception = syncStatus.lastError;
            if (z) {
                NotSynced notSynced = (NotSynced) cardState;
                // An unchanged state keeps the same instance, so compareAndSet stores an equal
                // value and the StateFlow emits nothing.
                cardState = notSynced;
                // areEqual is null-safe, so null against null counts as unchanged. For example,
                // NotSynced(null) with a snapshot error E becomes NotSynced(E).
                if (!Intrinsics.areEqual(exception, notSynced.lastSyncTryException)) {
                    cardState = new NotSynced(exception);
                }
            } else if (cardState instanceof Synced) {
                Synced synced = (Synced) cardState;
                cardState = synced;
                if (!Intrinsics.areEqual(exception, synced.lastSyncTryException)) {
                    cardState = Synced.copy(synced, null, exception, 3);
                }
            }
            value2 = cardState;
        } while (!flow.compareAndSet(value, value2));
        return Unit.INSTANCE;
    }
}
