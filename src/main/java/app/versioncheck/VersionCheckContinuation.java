/*
 * Resume state for the suspending version check: it stores the value it is resumed with and
 * re-enters the repository's check, passing itself so the check continues from the saved label.
 */
package app.versioncheck;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VersionCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NewVersionCheckRepository checker;

    public VersionCheckContinuation(NewVersionCheckRepository newVersionCheckRepository, ContinuationImpl continuation2) {
        super(continuation2);
        this.checker = newVersionCheckRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume of the existing state machine rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.checker.checkVersion(this);
    }
}
