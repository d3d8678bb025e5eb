package app.auth4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for AuthViewModel.login. invokeSuspend stores the result and calls login again,
 * passing this object.
 */
public final class ViewModelContinuation extends ContinuationImpl {
    public AuthViewModel spilledViewModel;
    public Object result;
    public int label;
    public final AuthViewModel this$0;

    public ViewModelContinuation(AuthViewModel authViewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed before re-entering login.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.login(this.this$0, this);
    }
}
