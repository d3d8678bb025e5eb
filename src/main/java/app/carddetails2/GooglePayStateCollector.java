/*
 * Maps each Google Pay tokenization event to a request state, by passing it to
 * AppHelpers.createRequestState together with the card held in the view model's error field. The
 * lambda takes two arguments: invoke2 builds a fresh copy bound to the event through create, runs
 * its body at once and returns the body's result.
 */
package app.carddetails2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.core3.AppHelpers;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import googlepay.TokenizationEvent;

import session.SessionRequest;

import kotlin.coroutines.Continuation;

public final class GooglePayStateCollector extends SuspendLambda implements BinaryFunction {

    /**
     * Holds the event bound by create; each copy carries exactly one event.
     */
    public Object event;
    public final CardViewModel viewModel;

    public GooglePayStateCollector(CardViewModel RemoteBlocking, Continuation continuation) {
        super(2, continuation);
        this.viewModel = RemoteBlocking;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke2(Object obj, Object obj2) {
        GooglePayStateCollector googlePayStateCollector = (GooglePayStateCollector) create((TokenizationEvent) obj, (Continuation) obj2);
        return googlePayStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        GooglePayStateCollector googlePayStateCollector = new GooglePayStateCollector(this.viewModel, continuation);
        googlePayStateCollector.event = obj;
        return googlePayStateCollector;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        TokenizationEvent googlePayState = (TokenizationEvent) this.event;
        // The card is read each time an event is processed, not captured earlier, so a later card
        // change affects only later events.
        return AppHelpers.createRequestState(googlePayState, (SessionRequest) this.viewModel.error.getValue());
    }
}
