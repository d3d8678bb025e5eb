/*
 * Delivers one key and AdditionalInfo pair to the provider's store through onResult, as a
 * two-argument suspend lambda that CacheProvider.update runs inside withContext. Provider, key and
 * value are captured at construction, and create copies all three into a new instance bound to the
 * given continuation, so each run works on its own object.
 */
package app.cachestore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.di9.BinaryFunction;

import additionalinfo.AdditionalInfo;


public final class CacheEntryCoroutine extends SuspendLambda implements BinaryFunction {
    public final CacheProvider provider;
    public final String key;
    public final AdditionalInfo value;

    public CacheEntryCoroutine(CacheProvider cacheProvider, String key, AdditionalInfo additionalInfo, Continuation continuation) {
        super(2, continuation);
        this.provider = cacheProvider;
        this.key = key;
        this.value = additionalInfo;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheEntryCoroutine(this.provider, this.key, this.value, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Any failure carried by the resume value is thrown before the store ever sees the pair.
        ResultKt.throwOnFailure(obj);
        this.provider.store.onResult(this.key, this.value);
        return Unit.INSTANCE;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheEntryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
