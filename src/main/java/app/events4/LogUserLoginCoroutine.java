/*
 * Coroutine body that records one "user-logged-in" event in the "events" group through the tracker
 * reached from the LoginEventLogger it holds. invoke builds a fresh instance with create and runs
 * invokeSuspend on it with Unit.
 */
package app.events4;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class LogUserLoginCoroutine extends SuspendLambda implements BinaryFunction {

    public final LoginEventLogger holder;

    /**
     * The 2 is the arity, matching invoke's scope and continuation arguments.
     */
    public LogUserLoginCoroutine(LoginEventLogger loginEventLogger, Continuation continuation) {
        super(2, continuation);
        this.holder = loginEventLogger;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LogUserLoginCoroutine coroutine = (LogUserLoginCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit.INSTANCE is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance shares only the logger, so every run tracks through the same store.
        return new LogUserLoginCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through SharedUtils.throwIfFailed before the event is tracked.
        SharedUtils.throwIfFailed(result);
        String eventName = "events";
        String eventPoint = "user-logged-in";
        this.holder.store.tracker.track(eventName, eventPoint);
        return Unit.INSTANCE;
    }

}
