package com.albedor.sxb.app.features.messages.presentation.details;

import crypto.support.CryptoUtils;
import app.cardpayment.AppComponent;
import graph.AppGraph;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Handles events for the message details screen. Only BooleanCheck is acted on.
 */
public final class MessageDetailsEffectCollector extends gm.j implements rm.p_2 {
    public Object value;
    public final SxbMessageDetailsActivity activity;

    public MessageDetailsEffectCollector(SxbMessageDetailsActivity sxbMessageDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbMessageDetailsActivity;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        return ((MessageDetailsEffectCollector) l((DetailsEvent) obj, (Continuation) continuation)).q(Zl.Y_2.a);
    }

    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        // Each event gets its own collector bound to the same activity. q reads the event from the
        // field.
        MessageDetailsEffectCollector messageDetailsEffectCollector = new MessageDetailsEffectCollector(this.activity, continuation);
        messageDetailsEffectCollector.value = obj;
        return messageDetailsEffectCollector;
    }

    @Override
    public final Object q(Object obj) {
        fm.a_2 coroutineSingletons = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DetailsEvent detailsEvent = (DetailsEvent) this.value;
        // The BooleanCheck flag is reported through the client built for the activity. Any other
        // DetailsEvent type throws instead of being ignored.
        if (detailsEvent instanceof BooleanCheck) {
            AppComponent appComponent = AppGraph.component;
            CryptoUtils.buildClient(this.activity).report(((BooleanCheck) detailsEvent).flag);
            return Zl.Y_2.a;
        }
        throw new Zl.w_2(0);
    }
}
