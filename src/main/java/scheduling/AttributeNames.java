package scheduling;

import kotlinx.coroutines.Job;

/**
 * Run when a future is cancelled: cancels the coroutine that completes it (kind 2, the future that
 * app.dispatch.TaskRunner.attachCompleter launches). A context without a job has nothing to cancel.
 */
public final class AttributeNames implements Runnable {
    public final Job job;
    public final int kind;

    public AttributeNames(Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
