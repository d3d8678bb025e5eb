/*
 * Calls cancel on the repository's store and finishes with Unit, packaged as a two-argument
 * suspend lambda. invoke takes a CoroutineScope and a Continuation, makes a fresh copy bound to
 * that continuation through create, then runs the body at once with Unit as input.
 */
package app.cachestore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.di9.BinaryFunction;


public final class CacheClearCoroutine extends SuspendLambda implements BinaryFunction {
    public final CacheRepository repository;

    public CacheClearCoroutine(CacheRepository cacheRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = cacheRepository;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheClearCoroutine(this.repository, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown here, so cancel is not reached after
        // an error.
        ResultKt.throwOnFailure(obj);
        this.repository.store.cancel();
        return Unit.INSTANCE;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
