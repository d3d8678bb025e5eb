/*
 * Coroutine continuation for AuthenticationViewModel.fetchState. On resume it stores the delivered
 * result, flags label and calls fetchState again with itself and a null first argument.
 */
package app.authentication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {

    public AuthenticationViewModel savedViewModel;
    public Object result;
    public int label;
    public final AuthenticationViewModel viewModel;

    public GetContinuation(AuthenticationViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is Integer.MIN_VALUE, so the OR sets only the top bit of label and leaves the
        // lower bits unchanged.
        label |= 0x80000000;
        return AuthenticationViewModel.fetchState(viewModel, null, this);
    }
}
