package auth.emailverification;

import app.coroutine4.Continuation2;

/**
 * Suspend state for confirmOtp. The label and savedViewModel fields keep the suspension point
 * across resumptions.
 */
public final class ConfirmOtpContinuation extends Continuation2 {
    public EmailAuthViewModel savedViewModel;
    public Object result;
    public int label;
    public final EmailAuthViewModel viewModel;

    public ConfirmOtpContinuation(EmailAuthViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the suspended call as resumed
        label |= 0x80000000;
        // Re-enters the static confirmOtp with this object so it resumes from the stored label.
        return EmailAuthViewModel.confirmOtp(viewModel, this);
    }
}
