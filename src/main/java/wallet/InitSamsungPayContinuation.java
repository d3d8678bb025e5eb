/*
 * Holds resumption state for the owning manager's static initialization method: invokeSuspend
 * stores the value it is resumed with, marks a resume in label's sign bit, and re-enters that
 * method with the owner, null and this object.
 */
package wallet;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.Result;

public final class InitSamsungPayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SamsungPayManager owner_;

    public InitSamsungPayContinuation(SamsungPayManager _this, ContinuationImpl continuation) {
        super(continuation);
        this.owner_ = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object obj2 = SamsungPayManager.initSamsungPay(this.owner_, null, this);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        // A finished value is wrapped in Result, and the suspension marker passes through
        // unwrapped.
        return new Result(obj2);
    }
}
