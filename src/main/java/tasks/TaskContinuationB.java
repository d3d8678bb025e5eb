/*
 * Mirrors TaskContinuationA for WalletInfoListener.executeResult: it saves the resume value, flags
 * resumeState and calls executeResult again, passing itself as the continuation.
 */
package tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link WalletInfoListener#executeResult}. */
public final class TaskContinuationB extends ContinuationImpl {

    public WalletInfoListener owner;

    public Object result;

    public int resumeState;

    public final WalletInfoListener task;

    /**
     * @param task a task
     * @param completion completion callback
     */
    public TaskContinuationB(WalletInfoListener task, ContinuationImpl completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so any state held in the lower bits survives.
        this.resumeState |= Integer.MIN_VALUE;

        return WalletInfoListener.executeResult(task, null, this);
    }

}
