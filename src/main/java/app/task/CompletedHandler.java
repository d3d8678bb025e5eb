package app.task;

/**
 * The task's input comes first and its output second (CompletedNotifyContinuation passes them so).
 */
public interface CompletedHandler<I, O> {
    void complete(final I p0, final O p1);
}
