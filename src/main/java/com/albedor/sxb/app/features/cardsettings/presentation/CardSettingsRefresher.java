/*
 * Coroutine body that CardSettingsStateFactory attaches with onEach to the card flow, so it sees
 * each emitted value before the state flow stores it. create copies the view model into a fresh
 * instance and stores the element in value, and invokeSuspend reads it back from there.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once for each state of the card flow (a SettingsState or the AvailableState). It returns
 * Unit and changes nothing in the state it receives.
 */
public final class CardSettingsRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The element to process. create sets it before invokeSuspend runs.
     */
    public Object value;
    public final CardSettingsViewModel2 viewModel;

    public CardSettingsRefresher(CardSettingsViewModel2 cardSettingsViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardSettingsViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CardSettingsRefresher) create((CardSettingsEffect) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardSettingsRefresher cardSettingsRefresher = new CardSettingsRefresher(this.viewModel, continuation);
        cardSettingsRefresher.value = obj;
        return cardSettingsRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CardSettingsEffect state = (CardSettingsEffect) this.value;
        // Only dereferences the logger, which throws NullPointerException if it is null. Nothing
        // is written to the log.
        this.viewModel.logger.getClass();
        return Unit.INSTANCE;
    }
}
