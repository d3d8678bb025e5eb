/*
 * Wraps a Runnable as a two-argument Kotlin suspend lambda so it can be started in a coroutine
 * scope. invoke2 creates a fresh instance bound to the given continuation and runs its body at
 * once. invokeSuspend passes the incoming result to SharedUtils.throwIfFailed, then runs the
 * runnable and returns Unit without suspending.
 */
package decoration2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

public final class RunnableContinuation extends SuspendLambda implements BinaryFunction {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call made through invoke2.
        super(2, continuation);
        this.runnable = runnable;
    }

    @Override
    public final Object invoke2(Object scope, Object continuation) {
        RunnableContinuation create = (RunnableContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance that keeps the same runnable but is tied to the new
        // continuation.
        return new RunnableContinuation(this.runnable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(result);
        this.runnable.run();
        return Unit.INSTANCE;
    }
}
