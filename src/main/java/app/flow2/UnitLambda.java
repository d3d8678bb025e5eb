package app.flow2;

import Zl.Y_2;

import app.di9.UnaryFunction;
import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

/** Suspend lambda that only rethrows a failed result. */
public final class UnitLambda extends gm.j implements UnaryFunction {
    @Override
    public final Object invoke(Object continuation) {
        // Every call builds a fresh instance, so nothing carries over between invocations.
        return new UnitLambda(1, (Continuation) continuation).q(Y_2.a);
    }

    @Override
    public final Object q(Object result) {
        fm.a_2 suspended = fm.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown here. Any other value is dropped and Y_2.a is returned.
        SharedUtils.throwIfFailed(result);
        return Y_2.a;
    }

    public UnitLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
