/*
 * Runs the handler's deactivate() in a two-argument suspend lambda and returns the resulting
 * KeyState directly, with no Success or Failed wrapper. The body completes without suspending, and
 * any exception from deactivate propagates to the caller.
 */
package app.identity6;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

public final class DeactivateCoroutine extends SuspendLambda implements BinaryFunction {
    public final AuthReplacementRepository this$0;

    public DeactivateCoroutine(AuthReplacementRepository authReplacementRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authReplacementRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the repository reference, so each run starts fresh.
        return new DeactivateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeactivateCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // With AuthReplacementManager this clears the persisted token and returns the state
        // recomputed afterwards.
        return this.this$0.replacementHandler.deactivate();
    }
}
