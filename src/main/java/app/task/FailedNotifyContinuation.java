/*
 * Suspend lambda that hands a ResultDispatcher's stored result, together with this object's
 * ApiException, to that dispatcher's failedHandler. invoke builds a fresh copy through create,
 * bound to the caller's continuation, and runs its body at once. The body never suspends and
 * returns Unit. The handler is looked up on the dispatcher at run time, so a handler replaced
 * after construction is the one called.
 */
package app.task;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.error.ApiException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FailedNotifyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultDispatcher task;
    public final ApiException error;

    public FailedNotifyContinuation(ResultDispatcher task, ApiException error, final Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.error = error;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((FailedNotifyContinuation)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new FailedNotifyContinuation(task, error, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumption carrying a failure is rethrown here, and no handler runs.
        ResultKt.throwOnFailure(o);
        final ApiException error = this.error;
        final ResultDispatcher task = this.task;
        final FailureCallback failedHandler = task.failedHandler;
        if (failedHandler != null) {
            failedHandler.onFailure(task.result, error);
            return Unit.INSTANCE;
        }
        // Only reached with a null failedHandler; this call throws, so the throw null after it is
        // never executed.
        Intrinsics.throwUninitializedPropertyAccessException("failedHandler");
        throw null;
    }
}
