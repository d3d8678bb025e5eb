/*
 * Suspend block that cancels the Poller's current polling job; it has no suspension points. create
 * makes a fresh instance bound to the same poller for each run, and invoke2 runs it at once with
 * Unit as input.
 */
package app.polling;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Job;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

public final class CancelJobCoroutine extends SuspendLambda implements BinaryFunction {
    public final Poller poller;

    public CancelJobCoroutine(Poller poller, Continuation continuation) {
        super(2, continuation);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before any work is done.
        SharedUtils.throwIfFailed(obj);
        Job job = this.poller.pollingJob;
        // With no job started nothing is cancelled, and the block returns null instead of Unit.INSTANCE.
        if (job != null) {
            // Cancels with no cause; pollingJob is not cleared, so it still refers to the
            // cancelled job afterwards.
            job.cancel(null);
            unit = Unit.INSTANCE;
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
        // Since the body never suspends, this returns the result directly rather than
        // COROUTINE_SUSPENDED.
        return ((CancelJobCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
