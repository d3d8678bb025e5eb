/*
 * Stores the value it is resumed with, sets the top bit of resumeState, and re-enters
 * WalletInfoListener.executeTask with itself as the continuation, so that method can carry on from
 * its saved state.
 */
package tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link WalletInfoListener#executeTask}. */
public final class TaskContinuationA extends ContinuationImpl {

    public WalletInfoListener owner;

    /** Latest result. */
    public Object result;

    public int resumeState;

    public final WalletInfoListener task;

    /**
     * @param task a task
     * @param completion completion callback
     */
    public TaskContinuationA(WalletInfoListener task, ContinuationImpl completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only bit 31 and keeps the lower state bits.
        this.resumeState |= Integer.MIN_VALUE;

        return WalletInfoListener.executeTask(task, null, this);
    }

}
