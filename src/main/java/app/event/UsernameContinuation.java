package app.event;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of SessionViewModel.login between resumptions; label marks the resume point, and
 * the saved fields carry locals.
 */
public final class UsernameContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public SessionViewModel savedViewModel;
    public String savedUsername;
    public String savedValue;
    public final SessionViewModel this$0;

    public UsernameContinuation(SessionViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping the lower bits. The run has finished: its outcome
        // goes on to the caller (a failure is thrown) instead of re-entering login.
        this.label |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(result);
        return result;
    }
}
