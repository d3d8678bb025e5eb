/*
 * Holds resumption state for the owning manager's deleteCard: invokeSuspend stores the value it is
 * resumed with, sets the sign bit of label to mark a resume, and re-enters deleteCard with this
 * object.
 */
package wallet;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.Result;

public final class DeleteCardContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SamsungPayManager owner_;

    public DeleteCardContinuation(SamsungPayManager _this, ContinuationImpl continuation) {
        super(continuation);
        this.owner_ = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object obj2 = this.owner_.deleteCard(this);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        // A completed value is wrapped in Result, while the suspension marker passes through
        // unwrapped.
        return new Result(obj2);
    }
}
