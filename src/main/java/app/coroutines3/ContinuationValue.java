/*
 * Re-enters fetchSession on the source service when resumed, passing null as its first argument
 * and this object as continuation. The resume value goes into result and the sign bit of
 * resumeState is set first; a suspended marker is returned as is, any other value wrapped in
 * core.Result.
 */
package app.coroutines3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.Result;


public final class ContinuationValue extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SamsungPayCardService source;

    public ContinuationValue(SamsungPayCardService samsungPayCardService, ContinuationImpl continuation) {
        super(continuation);
        this.source = samsungPayCardService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        Object fetchSession = this.source.fetchSession(null, this);
        if (fetchSession == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchSession;
        }
        return new Result(fetchSession);
    }
}
