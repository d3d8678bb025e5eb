package app.task;

import Em.D_2;

import Zl.Y_2;

import app.error.ApiException;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Same body as FailedNotifyContinuation: the stored ApiException goes to the dispatcher's failure
 * callback.
 */
public final class FailedNotifyContinuationAlt extends gm.j implements rm.p_2 {
    public final ResultDispatcher task;
    public final ApiException error;

    public FailedNotifyContinuationAlt(ResultDispatcher task, ApiException error, final Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.error = error;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        return ((FailedNotifyContinuationAlt)this.l((D_2)o, (Continuation)o2)).q(Y_2.a);
    }

    @Override
    public final Continuation l(final Object o, final Continuation continuation) {
        // A fresh copy keeps the task and error; only the continuation differs.
        return new FailedNotifyContinuationAlt(task, error, continuation);
    }

    @Override
    public final Object q(final Object o) {
        final fm.a_2 coroutine_SUSPENDED = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ApiException error = this.error;
        final ResultDispatcher task = this.task;
        final FailureCallback failedHandler = task.failedHandler;
        // launch rejects a null failedHandler, so a null here means it was cleared afterwards;
        // throw null then raises NullPointerException.
        if (failedHandler != null) {
            // Passes task.result in the inputEcho slot, together with the stored error.
            failedHandler.onFailure(task.result, error);
            return Y_2.a;
        }
        sm.k_2.n("failedHandler");
        throw null;
    }
}
