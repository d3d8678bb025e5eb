package com.albedor.sxb.app.features.cardsettings.presentation;

import crypto.support.CryptoUtils;
import app.cardpayment.AppComponent;
import app.error.ApiException;
import graph.AppGraph;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Reports each ApiException the card settings screen collects. Every received error gets a fresh
 * collector bound to the same activity.
 */
public final class CardSettingsEffectCollector extends gm.j implements rm.p_2 {
    public Object value;
    public final SxbCardSettingsActivity activity;

    public CardSettingsEffectCollector(SxbCardSettingsActivity sxbCardSettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbCardSettingsActivity;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        return ((CardSettingsEffectCollector) l((ApiException) obj, (Continuation) continuation)).q(Zl.Y_2.a);
    }

    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        // The new instance keeps the error in its field. q reads it from there, not from its own
        // argument.
        CardSettingsEffectCollector cardSettingsEffectCollector = new CardSettingsEffectCollector(this.activity, continuation);
        cardSettingsEffectCollector.value = obj;
        return cardSettingsEffectCollector;
    }

    @Override
    public final Object q(Object obj) {
        fm.a_2 coroutineSingletons = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppComponent appComponent = AppGraph.component;
        // hand the received error to the activity's error handling
        CryptoUtils.buildClient(this.activity).report((ApiException) this.value);
        return Zl.Y_2.a;
    }
}
