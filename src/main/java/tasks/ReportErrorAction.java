/*
 * A two-argument suspend block that hands the stored error to the task's errorHandler and yields
 * Boolean.FALSE. invoke2 uses create to build a fresh copy bound to the given continuation, then
 * runs that copy's body at once. invokeSuspend first rethrows any failure it is resumed with, then
 * reports the error.
 */
package tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;

import kotlin.coroutines.Continuation;

/** Coroutine block that passes an error to the task's error handler. */
public final class ReportErrorAction extends SuspendLambda
        implements BinaryFunction {

    /** Action target. */
    public final WalletInfoListener task;

    /** Error source. */
    public final Throwable error;

    public ReportErrorAction(WalletInfoListener task, Throwable error,
                             Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke2 receives.
        super(2, completion);
        this.task = task;
        this.error = error;
    }

    @Override
    public final Object invoke2(Object p1, Object p2) {
        ((ReportErrorAction) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);

        return Boolean.FALSE;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation completion) {
        return new ReportErrorAction(task, error, completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        var suspension = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed input is rethrown here, so the handler is then never called.
        ResultKt.throwOnFailure(input);

        task.errorHandler.handle(error);
        return Boolean.FALSE;
    }

}
