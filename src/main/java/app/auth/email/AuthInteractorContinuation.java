/*
 * Keeps an AuthInteractor.runSuspend call's owner, email, last result and step label across
 * suspension, so invokeSuspend can re-enter that method when the coroutine resumes.
 */
package app.auth.email;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthInteractorContinuation extends ContinuationImpl {
    public AuthInteractor owner;
    public String email;
    public Object result;
    public int label;
    public final AuthInteractor interactor;

    public AuthInteractorContinuation(AuthInteractor authInteractor, ContinuationImpl continuation2) {
        super(continuation2);
        this.interactor = authInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label, as Kotlin coroutines do, marks this call as a resumption
        // before runSuspend runs again with a null email.
        this.label |= Integer.MIN_VALUE;
        return AuthInteractor.runSuspend(this.interactor, null, this);
    }
}
