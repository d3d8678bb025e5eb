/*
 * Coroutine body launched for a cards change. It replaces the card state with a full recompute
 * from computeState, whatever the current value is, and it never suspends.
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
import kotlin.coroutines.Continuation;

public final class ResetStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The holder whose flow this job rewrites; create passes it on to each new instance.
     */
    public final CardStateHolder controller;

    public ResetStateJob(CardStateHolder cardStateHolder, Continuation continuation) {
        super(2, continuation);
        this.controller = cardStateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ResetStateJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ResetStateJob(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before any work.
        ResultKt.throwOnFailure(object);
        CardStateHolder cardStateHolder = this.controller;
        MutableStateFlow flow = cardStateHolder.stateFlow;
        Object value;
        Object value2;
        // The value read is used only for the compareAndSet; on contention computeState, and with
        // it provider.getAll(), runs again.
        do {
            value = flow.getValue();
            CardSyncState cardState = (CardSyncState) value;
            value2 = cardStateHolder.computeState();
        } while (!flow.compareAndSet(value, value2));
        return Unit.INSTANCE;
    }
}
