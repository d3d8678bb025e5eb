/*
 * Two-argument suspend lambda bound to a TransactionViewModel. Each invocation copies itself with
 * the incoming TransactionsState and runs its body once. The body reads the new state alongside
 * the owner's current state and logger, then returns Unit.
 */
package app.transaction.sync;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import kotlin.ResultKt;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;

public final class LoadTransactionsContinuation extends SuspendLambda implements BinaryFunction {

    public Object state;
    public final TransactionViewModel owner;

    public LoadTransactionsContinuation(TransactionViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Going through create means each call works on a fresh instance with its own state field,
        // leaving this one unchanged; the body runs directly with Unit as input, and its return
        // value is not used.
        LoadTransactionsContinuation coroutine = (LoadTransactionsContinuation) create((TransactionsState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        LoadTransactionsContinuation coroutine = new LoadTransactionsContinuation(owner, continuation);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the state is read.
        ResultKt.throwOnFailure(result);
        TransactionsState newState = (TransactionsState) this.state;
        TransactionViewModel owner = this.owner;
        Logger logger = owner.logger;
        Objects.toString(owner.state);
        Objects.toString(newState);
        logger.getClass();
        return Unit.INSTANCE;
    }
}
