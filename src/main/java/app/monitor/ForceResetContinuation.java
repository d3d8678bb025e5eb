package app.monitor;

import app.coroutine4.Continuation2;

/**
 * Suspend state for manager.clearRegistered. The label and savedManager fields keep the suspension
 * point between resumptions.
 */
public final class ForceResetContinuation extends Continuation2 {
    public DefaultAppResetManager savedManager;
    public Object result;
    public int label;
    public final DefaultAppResetManager manager;

    public ForceResetContinuation(DefaultAppResetManager manager, Continuation2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the suspended call as resumed
        label |= 0x80000000;
        // Re-enters clearRegistered with this object so it continues from the stored label.
        return manager.clearRegistered(this);
    }
}
