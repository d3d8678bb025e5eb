/*
 * Task for the task runner that passes the captured events to the owner's store through C0, then
 * calls the store's C with the captured j value and the owner's clock reading plus delay. The
 * clock is read when execute runs, not at construction, and execute always returns null.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class BatchRecordTask implements tasks.TaskRunner.Task {
    public final ScheduledJobRunner owner;
    public final Iterable events;
    public final com.google.android.datatransport.runtime.j event;
    public final long delay;

    public BatchRecordTask(ScheduledJobRunner scheduledJobRunner, Iterable iterable, com.google.android.datatransport.runtime.j jobContext, long j) {
        this.owner = scheduledJobRunner;
        this.events = iterable;
        this.event = jobContext;
        this.delay = j;
    }

    @Override // tasks.TaskRunner.Task
    public final Object execute() {
        ScheduledJobRunner scheduledJobRunner = this.owner;
        EventStore store = scheduledJobRunner.store;
        store.C0(this.events);
        store.C(scheduledJobRunner.clock.now() + this.delay, this.event);
        return null;
    }
}
