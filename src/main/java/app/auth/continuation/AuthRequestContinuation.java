package app.auth.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link LogoutHandlerImpl#logout} call.
 */
public final class AuthRequestContinuation extends ContinuationImpl {
    public LogoutHandlerImpl handler;
    public int label;
    public final LogoutHandlerImpl owner;

    public Object result;

    public AuthRequestContinuation(LogoutHandlerImpl owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * Keeps the resumed value and re-enters logout with this same object, so logout resumes from
     * its saved label instead of starting over.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed so logout continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout((ContinuationImpl) this);
    }
}
