/*
 * Continuation for the suspending EmailAuthViewModel.requestOtp; it keeps the saved view model,
 * last result and state label, and invokeSuspend records the result and re-enters requestOtp with
 * null as the middle argument and itself.
 */
package auth.emailverification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestOtpContinuation extends ContinuationImpl {
    public EmailAuthViewModel savedViewModel;
    public Object result;
    public int label;
    public final EmailAuthViewModel viewModel;

    public RequestOtpContinuation(EmailAuthViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the suspended call as resumed
        label |= 0x80000000;
        return EmailAuthViewModel.requestOtp(viewModel, null, this);
    }
}
