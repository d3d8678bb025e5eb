package tasks;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.TernaryFunction;
import crypto.support.CryptoUtils;
import timing.PanSnapshot;

import kotlin.coroutines.Continuation;

/**
 * Payload that passes sent data, together with its creation time mark, to a suspend block.
 */
public final class TaskRunner implements Payload {

    /** Creation time mark. */
    public final PanSnapshot context;

    /** Stored block. */
    public final SuspendLambda block;

    /**
     * @param block the block that receives sent data
     */
    public TaskRunner(TernaryFunction block) {
        // The block must be a SuspendLambda that also implements TernaryFunction. Otherwise this
        // cast or the one in send throws ClassCastException.
        this.block = (SuspendLambda) block;

        // The mark is taken once, so every send passes the same creation mark.
        this.context = CryptoUtils.currentTimeMark();
    }

    @Override
    public final Object send(String data, Continuation context) {
        var result = ((TernaryFunction) block)
                .invoke(this.context, data, context);

        // The suspension marker is passed through unchanged. Any other result is replaced by
        // Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

}
