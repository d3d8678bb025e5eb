package app.tasks2;

import app.sdk.PublicApi;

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
