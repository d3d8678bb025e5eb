package app.event;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of SessionViewModel.reload between resumptions; label marks the resume point.
 */
public final class VerifyContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public SessionViewModel savedViewModel;
    public final SessionViewModel this$0;

    public VerifyContinuation(SessionViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping the lower bits. The run has finished: its outcome
        // goes on to the caller (a failure is thrown) instead of re-entering reload.
        this.label |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(result);
        return result;
    }
}
