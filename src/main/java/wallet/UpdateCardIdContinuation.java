/*
 * Holds resumption state for the owning manager's updateCardId: invokeSuspend stores the value it
 * is resumed with, marks a resume in the sign bit of label, and re-enters updateCardId with null
 * for its first argument.
 */
package wallet;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.Result;

public final class UpdateCardIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SamsungPayManager owner_;

    public UpdateCardIdContinuation(SamsungPayManager _this, ContinuationImpl continuation) {
        super(continuation);
        this.owner_ = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object obj2 = this.owner_.updateCardId(null, this);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        // Only a finished call's value is wrapped in Result; the suspension marker is returned
        // unwrapped.
        return new Result(obj2);
    }
}
