/*
 * Base for tasks whose body is execute(). run() catches any Exception it throws and reports it to
 * the completion source, when one was given.
 */
package review;

public abstract class TaskRunnable implements Runnable {
    public final com.google.android.gms.tasks.j taskCompletionSource;

    public abstract void execute();

    /**
     * With no source, exceptions from execute are caught and dropped.
     */
    public TaskRunnable() {
        this.taskCompletionSource = null;
    }

    public TaskRunnable(com.google.android.gms.tasks.j source) {
        this.taskCompletionSource = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            com.google.android.gms.tasks.j source = this.taskCompletionSource;
            if (source != null) {
                // Only Exception is caught, so an Error from execute still leaves run.
                source.b(e);
            }
        }
    }
}
