/*
 * Runs one NullaryFunction as a coroutine body that finishes without suspending.
 */
package app.markers6;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.di9.NullaryFunction;
import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

public final class LaunchCoroutine extends SuspendLambda implements BinaryFunction {
    public final NullaryFunction action;

    public LaunchCoroutine(NullaryFunction nullaryFunction, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke2 receives.
        super(2, continuation);
        this.action = nullaryFunction;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        // create builds a fresh instance bound to the continuation, and its body runs at once on
        // the calling thread with Unit as input. Unit is returned.
        LaunchCoroutine launchCoroutine = (LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchCoroutine(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // The action runs once for each started coroutine, and its return value is discarded.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
