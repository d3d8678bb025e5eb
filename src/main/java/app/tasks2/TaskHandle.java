package app.tasks2;

import app.sdk.PublicApi;

import com.google.android.gms.tasks.i_2;

@PublicApi
public interface TaskHandle {
    @PublicApi
    public interface Listener {
    }

    i_2 getTask();

    String getName();

    void run();
}
