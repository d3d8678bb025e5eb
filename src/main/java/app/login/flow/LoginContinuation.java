/*
 * Keeps the progress of AuthViewModel.handleReplacementResult while it is suspended, and resumes
 * it by calling it again with this object.
 */
package app.login.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public LoginContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    public AuthViewModel flow;
    public String username;
    public Object value;
    public int flags;
    public final AuthViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the top bit and keeps the other bits. For example, flags 2 becomes -2147483646.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.handleReplacementResult(null, null, this);
    }
}
