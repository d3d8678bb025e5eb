package app.tasks;

/**
 * A call made on a connected service client; its result is set on the given task source.
 */
public interface TaskCallback {
    void accept(Object client, Object taskSource);
}
