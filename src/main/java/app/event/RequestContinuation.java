package app.event;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of SessionViewModel.confirmAccount between resumptions; the saved fields carry
 * its locals.
 */
public final class RequestContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public SessionViewModel savedViewModel;
    public Object savedValue;
    public Object savedExtra;
    public Object savedState;
    public final SessionViewModel this$0;

    public RequestContinuation(SessionViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping the lower bits. The run has finished: its outcome
        // goes on to the caller (a failure is thrown) instead of re-entering confirmAccount.
        this.label |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(result);
        return result;
    }
}
