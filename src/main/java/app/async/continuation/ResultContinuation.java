/*
 * Keeps the suspended state of FutureUtils.fetchResult between suspensions. invokeSuspend records
 * the resumed value, marks the resume, and re-enters fetchResult with itself as the continuation.
 */
package app.async.continuation;

import annotations.core.Result2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.model.FutureUtils;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.resultFlags;
        // the sign bit tells the suspend function that it is being resumed
        this.resultFlags = i | Integer.MIN_VALUE;
        // Only the continuation carries information here; the other arguments are placeholders.
        Object result = FutureUtils.fetchResult(null, null, 0L, null, this);
        // A finished value is wrapped in Result2, and a new suspension is returned unchanged.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
