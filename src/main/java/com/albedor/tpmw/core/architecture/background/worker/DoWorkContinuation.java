/*
 * Coroutine body that runs a TpmwWorker's job synchronously and maps its JobResult to a
 * work-runtime result. SUCCESS gives SuccessResult and any other value gives FailureResult.
 * invoke2 uses create to build a fresh instance for the same worker, then starts it with Unit, so
 * each call gets its own continuation.
 */
package com.albedor.tpmw.core.architecture.background.worker;

import kotlinx.coroutines.CoroutineScope;

import workruntime.FailureResult;
import workruntime.SuccessResult;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;
import app.inject.SharedUtils;
import app.worker.JobResult;

import kotlin.coroutines.Continuation;

public final class DoWorkContinuation extends SuspendLambda implements BinaryFunction {
    public final TpmwWorker worker;

    public DoWorkContinuation(TpmwWorker tpmwWorker, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke2.
        super(2, continuation);
        this.worker = tpmwWorker;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        return ((DoWorkContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DoWorkContinuation(this.worker, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before the job is touched.
        SharedUtils.throwIfFailed(obj);
        if (this.worker.job.execute() == JobResult.SUCCESS) {
            return new SuccessResult();
        }
        return new FailureResult();
    }
}
