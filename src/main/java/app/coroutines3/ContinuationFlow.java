/*
 * Resumes mapDigitizationStatus on the source service: it saves the resume value, sets the sign
 * bit of resumeState, then re-enters the method with a null first argument and itself as
 * continuation, returning whatever comes back without wrapping it in core.Result.
 */
package app.coroutines3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFlow extends ContinuationImpl {
    public SamsungPayCardService cachedOwner;
    public Object result;
    public int resumeState;
    public final SamsungPayCardService source;

    public ContinuationFlow(SamsungPayCardService samsungPayCardService, ContinuationImpl continuation) {
        super(continuation);
        this.source = samsungPayCardService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.source.mapDigitizationStatus(null, this);
    }
}
