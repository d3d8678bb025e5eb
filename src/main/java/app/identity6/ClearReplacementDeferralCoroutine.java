/*
 * Wraps a single call to the handler's reset() in a two-argument suspend lambda that finishes
 * without suspending and yields Unit. With AuthReplacementManager as the handler, reset sets the
 * persisted flag that isActive reads.
 */
package app.identity6;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

public final class ClearReplacementDeferralCoroutine extends SuspendLambda implements BinaryFunction {
    public final AuthReplacementRepository this$0;

    public ClearReplacementDeferralCoroutine(AuthReplacementRepository authReplacementRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authReplacementRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearReplacementDeferralCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke discards invokeSuspend's result and returns the Unit it created, unlike the
        // sibling coroutines that return the body's value.
        ClearReplacementDeferralCoroutine clearReplacementDeferralCoroutine = (ClearReplacementDeferralCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearReplacementDeferralCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // Nothing catches here, so any exception from reset leaves the coroutine unchanged.
        this.this$0.replacementHandler.reset();
        return Unit.INSTANCE;
    }
}
