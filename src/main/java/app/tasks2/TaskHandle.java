/*
 * Contract for a named unit of work that exposes its Play Services Task and a run method.
 */
package app.tasks2;

import com.google.firebase.annotations.PublicApi;

import com.google.android.gms.tasks.Task;

@PublicApi
public interface TaskHandle {
    @PublicApi
    public interface Listener {
    }

    Task getTask();

    String getName();

    void run();
}
