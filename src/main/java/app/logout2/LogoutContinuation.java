/*
 * Holds the resume state for the suspending logout call in LogoutViewModel. When resumed, it
 * stores the result, sets the top label bit and calls performLogout again with itself, so that
 * function can continue from the saved state.
 */
package app.logout2;

import app.coroutine.BaseContinuation;

public final class LogoutContinuation extends BaseContinuation {
    public LogoutViewModel viewModel;
    public final LogoutViewModel service;
    public int label;
    public Object result;

    public LogoutContinuation(LogoutViewModel logoutViewModel, BaseContinuation continuation) {
        super(continuation);
        this.service = logoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.service.performLogout(this);
    }
}
