/*
 * Suspend lambda that asks the repository's prefs for an intent for the captured name and returns
 * that intent as the lambda's result.
 */
package app.session;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class ResolveByNameSuspend extends SuspendLambda implements BinaryFunction {
    public final SsoLauncher repository;
    public final String name;

    public ResolveByNameSuspend(SsoLauncher repository, String name, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.name = name;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The value from invokeSuspend is passed back to the caller as it is, rather than being
        // replaced by Unit.
        return ((ResolveByNameSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveByNameSuspend(repository, name, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result received on resumption is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        return this.repository.prefs.createIntent(this.name);
    }
}
