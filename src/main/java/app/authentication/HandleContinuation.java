/*
 * Coroutine continuation for AuthenticationViewModel.handleRedirectUri, with a redirectUri slot
 * beside savedViewModel. On resume it stores the result, sets the top bit of label and calls
 * handleRedirectUri again with itself.
 */
package app.authentication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {

    public AuthenticationViewModel savedViewModel;
    public String redirectUri;
    public Object result;
    public int label;
    public final AuthenticationViewModel viewModel;

    public HandleContinuation(AuthenticationViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AuthenticationViewModel.handleRedirectUri(viewModel, null, this);
    }
}
