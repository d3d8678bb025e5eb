/*
 * Starts the repository's three background watchers. invoke binds a fresh copy of this lambda to a
 * CoroutineScope and runs it, and invokeSuspend launches a state, a result and a progress watcher
 * for the same CardRepository as child jobs of that scope. It returns as soon as all three are
 * launched, so the watchers keep running in that scope and are cancelled with it.
 */
package app.cards.trxs;

import app.inject.SharedUtils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CardsCollectionCoroutine extends SuspendLambda implements BinaryFunction {
    public Object scope;
    public final CardRepository owner;

    public CardsCollectionCoroutine(CardRepository cardRepo, Continuation continuation) {
        super(2, continuation);
        this.owner = cardRepo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call so the scope captured in create is not shared
        // between runs; the body's return value is dropped and Unit is returned.
        CardsCollectionCoroutine thiz = (CardsCollectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit concat = Unit.INSTANCE;
        thiz.invokeSuspend(concat);
        return concat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardsCollectionCoroutine cardsColCor = new CardsCollectionCoroutine(this.owner, continuation);
        cardsColCor.scope = obj;
        return cardsColCor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final CardRepository selThis = owner;
        // With an empty context and default start, each watcher inherits the scope's dispatcher
        // and is scheduled at once; none of them is awaited.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardStateWatcher(selThis, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardResultWatcher(selThis, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardProgressWatcher(selThis, null));
        return Unit.INSTANCE;
    }
}
