/*
 * A two-argument suspend lambda that calls holder.repository.buildRequest with key, subKey and
 * params and returns its result. There is no suspension point in the body. invoke first builds a
 * fresh copy bound to the given continuation, then runs it with Unit. The request inputs are
 * captured at construction and copied into each new instance.
 */
package app.repository2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.di9.BinaryFunction;

public final class TokenLoadContinuation extends SuspendLambda implements BinaryFunction {
    public final String subKey;
    public final String key;
    public final Map params;
    public final RepositoryHolder holder;

    public TokenLoadContinuation(RepositoryHolder holder, String key, String subKey, Map params, Continuation continuation) {
        // The arity 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.holder = holder;
        this.key = key;
        this.subKey = subKey;
        this.params = params;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored by create, so only the continuation from p2 affects the
        // copy that runs.
        return ((TokenLoadContinuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new TokenLoadContinuation(this.holder, this.key, this.subKey, this.params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here and buildRequest is never
        // called.
        ResultKt.throwOnFailure(result);
        return this.holder.repository.buildRequest(this.key, this.subKey, this.params);
    }
}
