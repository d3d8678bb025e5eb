/*
 * Suspend lambda that runs the whole logout sequence. It passes four LogoutAction steps, indexes 0
 * to 3, to LogoutManager.runAction in a fixed order, so the server session is ended before the
 * local stores and the cache are cleared. It never returns the suspended marker, so one call to
 * invokeSuspend runs it to completion.
 */
package app.logout3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogoutManager logoutManager;

    public LogoutCoroutine(LogoutManager logoutManager, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.logoutManager = logoutManager;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance bound to the given continuation and runs that
        // one, not this instance.
        LogoutCoroutine logoutCoroutine = (LogoutCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation));
        Unit unit = Unit.INSTANCE;
        logoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override  // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object object, Continuation continuation) {
        return new LogoutCoroutine(this.logoutManager, continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any logout step runs.
        ResultKt.throwOnFailure(object);
        LogoutManager logoutManager = this.logoutManager;
        // runAction catches exceptions, so a failed server request still lets the three local
        // clean-up steps run.
        LogoutManager.runAction(logoutManager, new LogoutAction(logoutManager, 0));
        LogoutManager.runAction(logoutManager, new LogoutAction(logoutManager, 1));
        LogoutManager.runAction(logoutManager, new LogoutAction(logoutManager, 2));
        LogoutManager.runAction(logoutManager, new LogoutAction(logoutManager, 3));
        return Unit.INSTANCE;
    }
}
