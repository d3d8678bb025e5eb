/*
 * Holds the suspended state of AuthViewModel.processLoginState, and re-enters it with false and
 * this object when resumed.
 */
package app.login.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceContinuation extends ContinuationImpl {
    public ReplaceContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    public AuthViewModel flow;
    public DefaultLoginState event;
    public Object value;
    public int flags;
    public final AuthViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The OR with Integer.MIN_VALUE sets only the sign bit. For example, flags 1 becomes
        // -2147483647.
        this.flags |= Integer.MIN_VALUE;
        return AuthViewModel.processLoginState(this.viewModel, false, this);
    }
}
