package app.event;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of SessionViewModel.loadAccount between resumptions; savedEvent keeps the
 * OtpVerified being handled.
 */
public final class OtpVerifiedContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public SessionViewModel savedViewModel;
    public OtpVerified savedEvent;
    public final SessionViewModel this$0;

    public OtpVerifiedContinuation(SessionViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping the lower bits. The run has finished: its outcome
        // goes on to the caller (a failure is thrown) instead of re-entering loadAccount.
        this.label |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(result);
        return result;
    }
}
