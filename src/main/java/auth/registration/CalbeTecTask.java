/*
 * Coroutine body for a single registration pass: it feeds the owner's apiClient.getAll() into
 * registrationStore.onBatch and finishes with EnablerResultDone.
 */
package auth.registration;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.EnablerResultDone;
import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that CalbeTecService runs on its dispatcher. Each run is a fresh
 * instance sharing the same owner.
 */
public final class CalbeTecTask extends SuspendLambda implements BinaryFunction {
    public final CalbeTecService owner;

    public CalbeTecTask(CalbeTecService owner, Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke2 receives.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke2(Object o, Object completion) {
        return ((CalbeTecTask)create((CoroutineScope)o,
                                        (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is not kept; only the owner carries over to the new instance.
        return new CalbeTecTask(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CalbeTecService owner = this.owner;

        SharedUtils.throwIfFailed(result);

        try {
            owner.registrationStore.onBatch(owner.apiClient.getAll());
        } catch (Exception exception) {
            // Any Exception is logged and not rethrown, so a failed fetch or store still returns
            // EnablerResultDone below.
            owner.logger.error("3DS registration failed with exception.", exception);
        }

        return EnablerResultDone.INSTANCE;
    }
}
