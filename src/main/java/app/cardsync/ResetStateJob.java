package app.cardsync;

import Em.D_2;
import Hm.g0_2;
import Zl.Y_2;
import cardstate.CardState;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Launched by ResetStateTrigger. Despite its name, it recomputes the state from sync status and
 * the card store rather than setting Idle.
 */
public final class ResetStateJob extends gm.j implements rm.p_2 {

    public final CardStateHolder controller;

    public ResetStateJob(CardStateHolder cardStateHolder, Continuation continuation) {
        super(2, continuation);
        this.controller = cardStateHolder;
    }

    @Override
    public final Object k(Object object, Object object2) {
        return ((ResetStateJob) this.l((D_2) object, (Continuation) object2)).q(Y_2.a);
    }

    @Override
    public final Continuation l(Object object, Continuation continuation) {
        return new ResetStateJob(this.controller, continuation);
    }

    @Override
    public final Object q(Object object) {
        Object obj = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CardStateHolder cardStateHolder = this.controller;
        g0_2 flow = cardStateHolder.stateFlow;
        Object value;
        Object value2;
        // The value read is discarded, so computeState, and with it the card load, runs again on
        // each retry.
        do {
            value = flow.getValue();
            CardState cardState = (CardState) value;
            value2 = cardStateHolder.computeState();
        } while (!flow.d(value, value2));
        return Y_2.a;
    }
}
