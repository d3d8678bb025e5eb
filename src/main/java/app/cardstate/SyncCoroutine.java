/*
 * Coroutine body that, once run, releases the sync view model's gateway through its release
 * orchestrator and finishes without suspending.
 */
package app.cardstate;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

public final class SyncCoroutine extends SuspendLambda implements BinaryFunction {
    public final SyncViewModel viewModel;

    public SyncCoroutine(SyncViewModel syncViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = syncViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the new continuation and runs its body at once, so each
        // invocation releases again; the body's result is dropped and Unit is returned.
        SyncCoroutine coroutine = (SyncCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed to throwIfFailed before the release, so the release always
        // comes after that check.
        SharedUtils.throwIfFailed(obj);
        this.viewModel.repository.release();
        return Unit.INSTANCE;
    }
}
