/*
 * Builds a combined value from a PaymentState and the owning CardViewModel's current error value,
 * as a two-argument suspend function. invoke2 makes a fresh copy through create, which stores the
 * first argument in scope, then runs invokeSuspend on that copy.
 */
package app.carddetails2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import codec.Base64Codec;

import kotlin.coroutines.Continuation;

import payment.state.PaymentState;

import session.SessionRequest;

public final class CardLoadLambda extends SuspendLambda implements BinaryFunction {

    // Outer 'this' (CardViewModel)
    public final CardViewModel viewModel;
    /**
     * Set only by create, and each call gets its own copy, so separate runs never share it.
     */
    public Object scope;

    public CardLoadLambda(CardViewModel outer, Continuation completion) {
        super(2, completion);
        this.viewModel = outer;
    }


    @Override
    public final Object invoke2(Object value, Object completion) {
        return ((CardLoadLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CardLoadLambda lambda = new CardLoadLambda(this.viewModel, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        SharedUtils.throwIfFailed(result);

        // scope must be a PaymentState; a null error value passes through the SessionRequest cast
        // as null.
        Object combineResult = Base64Codec.combine((PaymentState) scope, (SessionRequest) this.viewModel.error.getValue());

        return combineResult;
    }

}
