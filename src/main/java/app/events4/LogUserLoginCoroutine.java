package app.events4;

import app.coroutine4.KeyManager;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import Em.D_2;

import Zl.Y_2;

import coroutines.a_2;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body with two arguments that records the user-logged-in tracking event.
 */
public final class LogUserLoginCoroutine extends KeyManager implements BinaryFunction {

    public final LoginEventLogger holder;

    public LogUserLoginCoroutine(LoginEventLogger loginEventLogger, Continuation continuation) {
        super(2, continuation);
        this.holder = loginEventLogger;
    }

    @Override
    public final Object invoke2(Object coroutineScope, Object continuation) {
        LogUserLoginCoroutine coroutine = (LogUserLoginCoroutine) create((D_2) coroutineScope, (Continuation) continuation);
        Y_2 unit = Y_2.a;
        // The body never suspends, so its return value is ignored and Y_2.a is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance that shares the same holder.
        return new LogUserLoginCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(result);
        String eventName = "events";
        String eventPoint = "user-logged-in";
        // Recorded with category "events" and name "user-logged-in".
        this.holder.store.tracker.track(eventName, eventPoint);
        return Y_2.a;
    }

}
