package app.polling;

import Em.D_2;

import Zl.Y_2;

import app.coroutine4.CoroutineBlock;

import app.coroutines2.Cancellable;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

/**
 * Suspend block that cancels the poller's current polling job, if one exists.
 */
public final class CancelJobCoroutine extends CoroutineBlock implements BinaryFunction {
    public final Poller poller;

    public CancelJobCoroutine(Poller poller, Continuation continuation) {
        super(2, continuation);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y_2 unit;
        fm.a_2 suspended = fm.a_2.COROUTINE_SUSPENDED;
        // Runs before touching the job, so a failed resume value stops the block first.
        SharedUtils.throwIfFailed(obj);
        Cancellable job = this.poller.pollingJob;
        // With no job started nothing is cancelled, and the block returns null instead of Y_2.a.
        if (job != null) {
            job.cancel(null);
            unit = Y_2.a;
        } else {
            unit = null;
        }
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelJobCoroutine(this.poller, continuation);
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        return ((CancelJobCoroutine) create((D_2) obj, (Continuation) obj2)).invokeSuspend(Y_2.a);
    }
}
