package app.versioncheck;

import app.coroutine4.Continuation2;

public final class VersionCheckContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final NewVersionCheckRepository checker;

    public VersionCheckContinuation(NewVersionCheckRepository newVersionCheckRepository, Continuation2 continuation2) {
        super(continuation2);
        this.checker = newVersionCheckRepository;
    }

    @Override // app.coroutine4.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so checkVersion continues from the stored
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.checker.checkVersion(this);
    }
}
