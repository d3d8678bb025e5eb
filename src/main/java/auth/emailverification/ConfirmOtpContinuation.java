/*
 * Continuation for the suspending EmailAuthViewModel.confirmOtp; it keeps the saved view model,
 * last result and state label, and invokeSuspend records the result and calls confirmOtp again
 * with the view model and itself.
 */
package auth.emailverification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmOtpContinuation extends ContinuationImpl {
    public EmailAuthViewModel savedViewModel;
    public Object result;
    public int label;
    public final EmailAuthViewModel viewModel;

    public ConfirmOtpContinuation(EmailAuthViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the suspended call as resumed
        label |= 0x80000000;
        return EmailAuthViewModel.confirmOtp(viewModel, this);
    }
}
