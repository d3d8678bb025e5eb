package app.enrollment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for enrollWithCard. q calls back into it with this frame so it resumes where it
 * suspended.
 */
public final class EnrollWithCardContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The low bits hold the suspension point and the high bit flags a resumed call; label 1
     * becomes 0x80000001.
     */
    public int labelIndex;
    public EnrollmentViewModel cachedViewModel;

    public final EnrollmentViewModel viewModel;

    public EnrollWithCardContinuation(EnrollmentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.labelIndex |= 0x80000000;
        Object obj = EnrollmentViewModel.enrollWithCard(this.viewModel, this);
        return obj;
    }
}
