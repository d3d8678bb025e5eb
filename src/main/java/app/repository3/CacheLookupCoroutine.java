/*
 * A two-argument suspend lambda that, when run, asks the repository's RequestFactory for a request
 * built from cacheKey and params and returns it as the lambda's result. invoke makes a fresh copy
 * through create, bound to the given continuation, and runs it at once with Unit. The body has no
 * suspension point, so the request comes back directly instead of a suspended marker.
 */
package app.repository3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;
import kotlin.ResultKt;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class CacheLookupCoroutine extends SuspendLambda implements BinaryFunction {
    public final Repository repository;
    public final String cacheKey;
    public final Map params;

    public CacheLookupCoroutine(Repository repository, String cacheKey, Map params, Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.repository = repository;
        this.cacheKey = cacheKey;
        this.params = params;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheLookupCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return
                new CacheLookupCoroutine(repository, cacheKey, params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before any request is built.
        ResultKt.throwOnFailure(result);
        return this.repository.service.createRequest(this.cacheKey, this.params);
    }
}
