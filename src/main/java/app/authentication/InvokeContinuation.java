/*
 * Coroutine continuation for AuthenticationViewModel.authenticate, with a UserInput slot. On
 * resume it stores the result, sets the top bit of label and calls authenticate on viewModel
 * again, passing itself and null.
 */
package app.authentication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import input.UserInput;

public final class InvokeContinuation extends ContinuationImpl {

    public AuthenticationViewModel savedViewModel;
    public UserInput input;
    public Object result;
    public int label;
    public final AuthenticationViewModel viewModel;

    public InvokeContinuation(AuthenticationViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.authenticate(null, this);
    }
}
