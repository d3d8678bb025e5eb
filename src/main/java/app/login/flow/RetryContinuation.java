package app.login.flow;

public final class RetryContinuation extends gm.c_2 {
    public RetryContinuation(AuthViewModel authViewModel, gm.c_2 continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    public AuthViewModel flow;
    public LoginEvent event;
    public Object value;
    public int flags;
    public final AuthViewModel viewModel;

    @Override
    public final Object q(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return AuthViewModel.handleBiometricAuth(this.viewModel, null, this);
    }
}
