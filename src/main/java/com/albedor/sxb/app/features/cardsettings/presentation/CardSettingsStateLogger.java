/*
 * Coroutine block attached to the card settings view model that receives each CardSettingsState.
 * Like the other blocks in this package, each invocation creates a fresh instance that holds the
 * state and runs its body at once with Unit.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

public final class CardSettingsStateLogger extends SuspendLambda implements BinaryFunction {
    public Object state;
    public final CardSettingsViewModel viewModel;

    public CardSettingsStateLogger(CardSettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        // Runs synchronously: create, then invokeSuspend, with Unit as both the input and the
        // result.
        CardSettingsStateLogger cardSettingsStateLogger = (CardSettingsStateLogger) create((CardSettingsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardSettingsStateLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // Only the view model is carried over. The state is stored on the new instance.
        CardSettingsStateLogger cardSettingsStateLogger = new CardSettingsStateLogger(this.viewModel, continuation);
        cardSettingsStateLogger.state = state;
        return cardSettingsStateLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.throwIfFailed(obj);
        CardSettingsState state = (CardSettingsState) this.state;
        Logger logger = this.viewModel.logger;
        Objects.toString(state);
        logger.getClass();
        return Unit.INSTANCE;
    }
}
