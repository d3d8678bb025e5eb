/*
 * Suspension record for AuthViewModel.handleBiometricAuth. On resume it stores the result and
 * calls that method again with null and itself.
 */
package app.login.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public RetryContinuation(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    public AuthViewModel flow;
    public LoginEvent event;
    public Object value;
    public int flags;
    public final AuthViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The low bits survive the OR. For example, flags 3 becomes -2147483645.
        this.flags |= Integer.MIN_VALUE;
        return AuthViewModel.handleBiometricAuth(this.viewModel, null, this);
    }
}
