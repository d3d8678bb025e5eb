/*
 * A three-argument suspend lambda that ignores its first argument and returns the second, cast to
 * CardStates, without ever suspending.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.credentials.CardStates;
import app.di9.TernaryFunction;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class PassThroughStateLambda extends SuspendLambda implements TernaryFunction<Object, Object, Object, Object> {
    public CardStates state;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the continuation. Each call builds its own instance to hold the
        // state, and 3 is the lambda's arity.
        Continuation continuation = (Continuation) obj3;
        PassThroughStateLambda passThroughStateLambda = new PassThroughStateLambda(3, continuation);
        passThroughStateLambda.state = (CardStates) obj2;
        return passThroughStateLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Returns the stored state unchanged. A second argument that is not CardStates fails
        // earlier, at the cast in invoke.
        return this.state;
    }

    public PassThroughStateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
