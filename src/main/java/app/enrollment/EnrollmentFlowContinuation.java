package app.enrollment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for startEnrollment. q calls back into it with this frame so it resumes where it
 * suspended.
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
        return EnrollmentViewModel.startEnrollment(this.viewModel, this);
    }
}
