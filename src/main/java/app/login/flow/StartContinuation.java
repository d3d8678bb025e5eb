/*
 * Suspension record for AuthViewModel.fetchReplacementState. It is re-entered with this object
 * after the result is stored in value.
 */
package app.login.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public StartContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    public AuthViewModel flow;
    public Object value;
    public int flags;
    public final AuthViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit. For example, flags 4 becomes -2147483644.
        this.flags |= Integer.MIN_VALUE;
        return AuthViewModel.fetchReplacementState(this.viewModel, this);
    }
}
