/*
 * Continuation for the suspending DefaultAppResetManager.resetApp; it keeps the saved manager,
 * last result and state label, and invokeSuspend records the result and calls resetApp again with
 * itself to resume.
 */
package app.monitor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearAppDataContinuation extends ContinuationImpl {
    public DefaultAppResetManager savedManager;
    public Object result;
    public int label;
    public final DefaultAppResetManager manager;

    public ClearAppDataContinuation(DefaultAppResetManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the suspended call as resumed
        label |= 0x80000000;
        return manager.resetApp(this);
    }
}
