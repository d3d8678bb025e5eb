/*
 * Suspend lambda that hands a ResultDispatcher's stored result, together with this object's input,
 * to that dispatcher's completedHandler. invoke builds a fresh copy through create, bound to the
 * caller's continuation, and runs its body at once with Unit. The body never suspends and returns
 * Unit. The handler is read from the dispatcher when the body runs, not when this object is built,
 * so a handler replaced in between is the one called.
 */
package app.task;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedNotifyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultDispatcher task;
    public final Object input;

    public CompletedNotifyContinuation(ResultDispatcher task, Object input, final Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.input = input;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CompletedNotifyContinuation)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CompletedNotifyContinuation(task, input, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any handler is touched.
        ResultKt.throwOnFailure(o);
        final ResultDispatcher task = this.task;
        final CompletedHandler completedHandler = task.completedHandler;
        if (completedHandler != null) {
            // The task's input (task.result) comes first and the work's output (stored here) second,
            // as CompletedHandler.complete takes them.
            completedHandler.complete(task.result, input);
            return Unit.INSTANCE;
        }
        // Reached only when completedHandler is null; this call throws, so the throw null after it
        // never executes.
        Intrinsics.throwUninitializedPropertyAccessException("completedHandler");
        throw null;
    }
}
