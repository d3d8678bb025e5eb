/*
 * Runs a card unblock as a two-argument coroutine body shaped like the block action. invoke builds
 * a fresh copy bound to the given continuation and runs it at once, and the body hands the card id
 * to the controller's result callback through onFailure. Nothing in the body suspends, so the
 * callback is called before invoke returns Unit.
 */
package app.support;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class UnblockCardAction extends SuspendLambda implements BinaryFunction {
    public final BlockingController gateway;
    public final String cardId;

    public UnblockCardAction(BlockingController blockingController, String cardId, Continuation continuation) {
        super(2, continuation);
        this.gateway=blockingController;
        this.cardId=cardId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the controller and card id, so the given scope argument is only cast and
        // each run gets its own instance.
        UnblockCardAction unblockCardAction = (UnblockCardAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        unblockCardAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnblockCardAction(this.gateway, this.cardId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so the callback is only
        // reached on a normal start.
        ResultKt.throwOnFailure(obj);
        this.gateway.gateway.onFailure(this.cardId);
        return Unit.INSTANCE;
    }
}
