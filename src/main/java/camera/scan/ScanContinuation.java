/*
 * Continuation state for a suspended CardDetectorPipeline.detect call. It keeps the saved state,
 * the last result and the resume label, and on resumption it re-enters detect with itself.
 */
package camera.scan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {

    public Object savedState;
    public Object result;
    public int label;
    public final CardDetectorPipeline pipeline;

    public ScanContinuation(CardDetectorPipeline cardDetectorReceiver, ContinuationImpl continuation) {
        super(continuation);

        this.pipeline = cardDetectorReceiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return this.pipeline.detect(this);
    }
}
