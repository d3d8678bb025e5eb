/*
 * Handles one DetailsEvent for the message details activity. create binds a new instance to the
 * same activity and stores the event. invoke casts the argument to DetailsEvent and runs
 * invokeSuspend once, and the body has no suspension point.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import crypto.support.CryptoUtils;
import app.core4.AppComponent;
import graph.AppGraph;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageDetailsEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event stored by create, and invokeSuspend reads it once.
     */
    public Object value;
    public final SxbMessageDetailsActivity activity;

    public MessageDetailsEffectCollector(SxbMessageDetailsActivity sxbMessageDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbMessageDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MessageDetailsEffectCollector) create((DetailsEvent) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageDetailsEffectCollector messageDetailsEffectCollector = new MessageDetailsEffectCollector(this.activity, continuation);
        messageDetailsEffectCollector.value = obj;
        return messageDetailsEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the event is looked at.
        ResultKt.throwOnFailure(obj);
        DetailsEvent detailsEvent = (DetailsEvent) this.value;
        // The BooleanCheck exception is reported through the client built for the activity. Any other
        // DetailsEvent type throws instead of being ignored.
        if (detailsEvent instanceof BooleanCheck) {
            AppComponent appComponent = AppGraph.component;
            // The reported exception comes from the BooleanCheck event itself, not from the resume
            // value, and the method then returns Unit.
            CryptoUtils.buildClient(this.activity).report(((BooleanCheck) detailsEvent).exception);
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
