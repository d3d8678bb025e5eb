/*
 * Suspend block that stops following one transaction: it takes the job stored under key out of the
 * manager's jobs map and cancels it.
 */
package app.state.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;

public final class CancelJobLambda extends SuspendLambda implements BinaryFunction {

    public final CardBlockingManager manager;
    public final String key;

    public CancelJobLambda(CardBlockingManager cardBlockingManager, String str, Continuation continuation) {
        super(2, continuation);
        this.manager = cardBlockingManager;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Unlike the sibling blocks, the body's result is passed back, so the caller can tell
        // whether a job was found.
        return ((CancelJobLambda) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelJobLambda(this.manager, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CardBlockingManager cardBlockingManager = this.manager;
        Job cancellableJob = (Job) cardBlockingManager.jobs.get(this.key);
        // Removal runs even when no job is stored, which changes nothing; once removed,
        // StartJobLambda may start this key again.
        cardBlockingManager.jobs.remove(this.key);
        // Result is Unit when a job was cancelled and null when the key had none, for example an
        // unknown trxId.
        Unit unit = null;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
