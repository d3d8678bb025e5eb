/*
 * Task that reads from the owner's store for the captured j value. Kind 0 returns the store's a0
 * result and every other kind returns its w result; the store is reached through owner when
 * execute runs.
 */
package scheduling;

public final class EventTask implements tasks.TaskRunner.Task {
    public final ScheduledJobRunner owner;
    public final com.google.android.datatransport.runtime.j event;
    public final int kind;

    public EventTask(ScheduledJobRunner owner, com.google.android.datatransport.runtime.j event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override // tasks.TaskRunner.Task
    public final Object execute() {
        switch (kind) {
            case 0:
                return this.owner.store.a0(this.event);
            default:
                return this.owner.store.w(this.event);
        }
    }
}
