package app.safetynet.tasks;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder the SafetyNet service answers through; the answer completes taskSource.
 */
public class SafetyNetCallback extends Binder {
    public final TaskCompletionSource taskSource;

    public SafetyNetCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
