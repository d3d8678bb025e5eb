package app.event;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of SessionViewModel.startSession between resumptions; the saved fields keep
 * username and authentication data.
 */
public final class OtpCheckContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public SessionViewModel savedViewModel;
    public String savedUsername;
    public AuthenticationData savedAuthenticationData;
    public final SessionViewModel this$0;

    public OtpCheckContinuation(SessionViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping the lower bits. The run has finished: its outcome
        // goes on to the caller (a failure is thrown) instead of re-entering startSession.
        this.label |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(result);
        return result;
    }
}
