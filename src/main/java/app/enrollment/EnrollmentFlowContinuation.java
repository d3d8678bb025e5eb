package app.enrollment;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for startEnrollment. startEnrollment runs in a coroutine of its own with this frame
 * as its completion, so the frame is resumed once that run has finished.
 */
public final class EnrollmentFlowContinuation extends ContinuationImpl {
    public Object result;
    public final EnrollmentViewModel viewModel;
    /**
     * The low bits hold the suspension point and the high bit flags a resumed call; label 2
     * becomes 0x80000002.
     */
    public int labelIndex;
    public EnrollmentViewModel cachedViewModel;

    public EnrollmentFlowContinuation(EnrollmentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.labelIndex = this.labelIndex | 0x80000000;
        // The run has finished: its outcome goes on to the caller (a failure is thrown) instead of
        // starting the lookup again.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
