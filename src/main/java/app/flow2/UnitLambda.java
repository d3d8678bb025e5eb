package app.flow2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.UnaryFunction;
import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

/** Suspend lambda that only rethrows a failed result. */
public final class UnitLambda extends SuspendLambda implements UnaryFunction<Object, Object> {
    @Override
    public final Object invoke(Object continuation) {
        // Every call builds a fresh instance, so nothing carries over between invocations.
        return new UnitLambda(1, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here. Any other value is dropped and Unit.INSTANCE is returned.
        SharedUtils.throwIfFailed(result);
        return Unit.INSTANCE;
    }

    public UnitLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
