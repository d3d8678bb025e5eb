package app.dispatch;

import backends.Backend;

import synchronization.ListenerRegistry;

import app.core.event.DispatchCallback;

import scheduling.Uploader;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.w_2;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs each scheduling request on the supplied executor. Executor choice decides threading and
 * ordering.
 */
public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after w_2, not this class.
     */
    public static final Logger logger = Logger.getLogger(w_2.class.getName());
    public final Executor executor;
    public final Backend backend;
    public final Uploader uploader;
    public final EventStore eventStore;
    public final ListenerRegistry listeners;

    public DefaultScheduler(Executor executor, Backend backend, Uploader uploader, EventStore eventStore, ListenerRegistry listenerRegistry) {
        this.executor = executor;
        this.backend = backend;
        this.uploader = uploader;
        this.eventStore = eventStore;
        this.listeners = listenerRegistry;
    }

    @Override
    public final void schedule(j transportContext, EventInternal event, DispatchCallback dispatchCallback) {
        // Returns as soon as the runnable is queued, before the event is handled.
        this.executor.execute(new ScheduleRunnable(this, transportContext, dispatchCallback, event));
    }
}
