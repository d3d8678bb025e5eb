/*
 * Coroutine body that, when run, launches BufferOwner for the fragment as a separate coroutine in
 * the scope it receives. invoke builds a fresh instance bound to that scope through create, then
 * runs invokeSuspend on the copy. Each call therefore works on its own scope field rather than
 * this instance's.
 */
package app.event;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.inject.SharedUtils;

public final class LoginSuspendLambda extends SuspendLambda implements BinaryFunction {
    public Object scope;
    public final AuthOtpPresenterHolder fragment;

    public LoginSuspendLambda(AuthOtpPresenterHolder fragment, Continuation continuation) {
        // Arity 2 matches the two parameters, scope and continuation, that invoke and create
        // accept.
        super(2, continuation);
        this.fragment = fragment;
    }

    public Object invoke(Object scope, Object continuation) {
        LoginSuspendLambda suspendLambda = (LoginSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    public Continuation create(Object scope, Continuation continuation) {
        LoginSuspendLambda suspendLambda = new LoginSuspendLambda(this.fragment, continuation);
        suspendLambda.scope = scope;
        return suspendLambda;
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(result);
        // launch with EmptyCoroutineContext and CoroutineStart.DEFAULT schedules BufferOwner
        // without waiting for it, so this body returns Unit without suspending.
        BuildersKt.launch((CoroutineScope)this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BufferOwner(this.fragment, null));
        return Unit.INSTANCE;
    }
}
