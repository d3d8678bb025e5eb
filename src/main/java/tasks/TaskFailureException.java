/*
 * Checked exception that is shared as the single preallocated INSTANCE.
 */
package tasks;

public final class TaskFailureException extends Exception {

    public static final TaskFailureException INSTANCE =
            new TaskFailureException();

}
