/*
 * Adds the handler as an observer of the target when it receives true and removes it on false.
 * invoke builds a fresh copy through create carrying the Boolean, then runs invokeSuspend once,
 * which finishes without suspending.
 */
package app.identity3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.di9.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetStateCollector extends SuspendLambda implements BinaryFunction {
    public boolean enabled;
    public final IdentityBaseComponent target;
    public final IdentityResetHandler state;

    public ResetStateCollector(IdentityBaseComponent target, IdentityResetHandler state, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetStateCollector) create(((Boolean) value).booleanValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps enabled local to that call instead of shared between
        // concurrent invocations.
        ResetStateCollector collector = new ResetStateCollector(target, state, continuation);
        collector.enabled = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the resumed value is a failure result, before touching the observers.
        app.inject.SharedUtils.throwIfFailed(obj);
        if (enabled) {
            target.addObserver(state);
        } else {
            target.removeObserver(state);
        }
        return Unit.INSTANCE;
    }
}
