/*
 * Wraps a Runnable as a two-argument Kotlin suspend lambda so that it can be launched as a
 * coroutine body. The body checks the resume value, runs the action once and finishes without ever
 * suspending.
 */
package app.transaction.list;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Runnable action;

    public RunnableCoroutine(Runnable runnable, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, continuation);
        this.action = runnable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunnableCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given continuation and runs its body right
        // away.
        RunnableCoroutine coroutine = (RunnableCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the action does not run in that case.
        ResultKt.throwOnFailure(obj);
        this.action.run();
        return Unit.INSTANCE;
    }
}
