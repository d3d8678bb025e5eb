/*
 * Combines two handler queries in a two-argument suspend lambda that completes without suspending
 * and returns a Boolean. With AuthReplacementManager, isActive reads the persisted flag that reset
 * and clearKeys write, and getState recomputes the state from storage.
 */
package app.identity6;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

/**
 * Yields true only when the persisted flag is set and the current state is an ActivationState.
 */
public final class IsBiometricsOnlyCoroutine extends SuspendLambda implements BinaryFunction {
    public final AuthReplacementRepository this$0;

    public IsBiometricsOnlyCoroutine(AuthReplacementRepository authReplacementRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authReplacementRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IsBiometricsOnlyCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IsBiometricsOnlyCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        AuthReplacementRepository authReplacementRepository = this.this$0;
        // isActive is read before getState, and getState runs even when isActive is false, so its
        // storage reads happen on every invocation.
        boolean isActive = authReplacementRepository.replacementHandler.isActive();
        KeyState state = authReplacementRepository.replacementHandler.getState();
        boolean result;
        if (isActive) {
            // The test is on the KeyState that getState returns, not on the DeactivatableKeyState
            // behind it.
            result = state instanceof ActivationState;
        } else {
            result = false;
        }
        return result;
    }
}
