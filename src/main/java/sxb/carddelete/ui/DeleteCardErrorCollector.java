/*
 * Coroutine body run for each details state emitted to the delete-card screen. It accepts only
 * ShowDeleteCardError and passes that state's exception to an error client built for the activity.
 * create stores the emitted value in state. invoke2 then runs that fresh copy immediately and
 * returns Unit. Any other state type throws NoWhenBranchMatchedException, so adding a new
 * DetailsState subtype without handling it here crashes the collector on first emission.
 */
package sxb.carddelete.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di3.HashTreeSigner;
import app.di9.BinaryFunction;
import app.error.handling.ErrorDispatcher;
import app.inject.SharedUtils;

import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity;

import crypto.support.CryptoUtils;

import kotlin.coroutines.Continuation;

public final class DeleteCardErrorCollector extends SuspendLambda implements BinaryFunction {
    /**
     * The emitted value, set by create before invokeSuspend reads it.
     */
    public Object state;
    public final SxbDeleteCardActivity activity;

    public DeleteCardErrorCollector(SxbDeleteCardActivity sxbDeleteCardActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbDeleteCardActivity;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        DeleteCardErrorCollector deleteCardErrorCollector = new DeleteCardErrorCollector(this.activity, continuation);
        deleteCardErrorCollector.state = value;
        return deleteCardErrorCollector;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke2(Object value, Object continuation) {
        DeleteCardErrorCollector deleteCardErrorCollector = (DeleteCardErrorCollector) create((DetailsState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteCardErrorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails fast if the coroutine is resumed with a failure result.
        SharedUtils.throwIfFailed(result);
        DetailsState detailsState = (DetailsState) this.state;
        // Only one details state is handled. Everything else falls to the throw below.
        if (!(detailsState instanceof ShowDeleteCardError)) {
            throw new NoWhenBranchMatchedException();
        }
        HashTreeSigner dispatcher = ErrorDispatcher.sharedHelper;
        // A fresh client is built for each emitted error, using this activity as its context.
        CryptoUtils.buildClient(this.activity).handleError(((ShowDeleteCardError) detailsState).exception);
        return Unit.INSTANCE;
    }
}
