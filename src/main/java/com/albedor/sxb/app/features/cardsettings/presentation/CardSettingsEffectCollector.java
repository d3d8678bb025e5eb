/*
 * Passes one ApiException, received as a coroutine lambda argument, to the report method of a
 * client that CryptoUtils.buildClient creates from the card settings activity. create makes a new
 * instance bound to the same activity and stores the argument in value. invoke then runs
 * invokeSuspend on that new instance. The body has no suspension point, so each call completes in
 * one step and returns Unit.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import crypto.support.CryptoUtils;
import app.core4.AppComponent;
import app.error.ApiException;
import graph.AppGraph;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardSettingsEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read by invokeSuspend. invoke casts the argument to ApiException
     * first, so an argument of any other type fails there with ClassCastException.
     */
    public Object value;
    public final SxbCardSettingsActivity activity;

    public CardSettingsEffectCollector(SxbCardSettingsActivity sxbCardSettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbCardSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CardSettingsEffectCollector) create((ApiException) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardSettingsEffectCollector cardSettingsEffectCollector = new CardSettingsEffectCollector(this.activity, continuation);
        cardSettingsEffectCollector.value = obj;
        return cardSettingsEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, so report is not reached after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        AppComponent appComponent = AppGraph.component;
        // hand the received error to the activity's error handling
        CryptoUtils.buildClient(this.activity).report((ApiException) this.value);
        return Unit.INSTANCE;
    }
}
