package app.task;

import Em.D_2;

import Zl.Y_2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Coroutine body that passes the dispatcher's result and the stored input to its completed
 * handler.
 */
public final class CompletedNotifyContinuation extends gm.j implements rm.p_2 {
    public final ResultDispatcher task;
    public final Object input;

    public CompletedNotifyContinuation(ResultDispatcher task, Object input, final Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.input = input;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        return ((CompletedNotifyContinuation)this.l((D_2)o, (Continuation)o2)).q(Y_2.a);
    }

    @Override
    public final Continuation l(final Object o, final Continuation continuation) {
        // Each copy keeps the same task and input; only the continuation changes.
        return new CompletedNotifyContinuation(task, input, continuation);
    }

    @Override
    public final Object q(final Object o) {
        final fm.a_2 coroutine_SUSPENDED = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ResultDispatcher task = this.task;
        final CompletedHandler completedHandler = task.completedHandler;
        // launch rejects a null handler, so a null here means it was cleared afterwards; throw
        // null then raises NullPointerException.
        if (completedHandler != null) {
            // The result comes first and the input second, matching CompletedHandler.complete.
            completedHandler.complete(task.result, input);
            return Y_2.a;
        }
        sm.k_2.n("completedHandler");
        throw null;
    }
}
