/*
 * Wraps a single call to the client's HttpRequestFactory.newRequest as a two-argument coroutine
 * body that receives a CoroutineScope and a Continuation. invoke builds a fresh copy through
 * create, bound to the given continuation, and runs that copy with Unit. invokeSuspend then calls
 * newRequest with the stored key and params and returns its value straight away, without
 * suspending.
 */
package app.fetch2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class FetchCoroutine extends SuspendLambda implements BinaryFunction {
    public final FetchClient client;

    public final String key;

    public final Map params;

    public FetchCoroutine(FetchClient fetchClientImpl, String coroutine, Map coroutineScope, Continuation continuation) {
        // The arity of 2 matches the two arguments, scope and continuation, that invoke receives.
        super(2, continuation);
        this.client = fetchClientImpl;
        this.key = coroutine;
        this.params = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        FetchCoroutine fetchCoroutine = (FetchCoroutine) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        return fetchCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured client, key and params into a new instance, so each invoke runs on
        // its own object with its own continuation.
        return (Continuation) new FetchCoroutine(this.client, this.key, this.params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        return this.client.api.newRequest(this.key, this.params);
    }
}
