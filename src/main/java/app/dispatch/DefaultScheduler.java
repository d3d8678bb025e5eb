/*
 * Hands transport events to background work instead of handling them on the caller's thread.
 * schedule wraps the context, event and callback, together with this scheduler, in a
 * SwitchingTaskRunnable and passes it to the executor. The public final fields are the state that
 * this later work reads; TaskRunner kind 0, for one, persists through eventStore and then
 * schedules through uploader.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.core.event.DispatchCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after TransportRuntime, not this class.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backend;
    public final WorkScheduler uploader;
    public final EventStore eventStore;
    /**
     * Holds the SynchronizationGuard that the constructor receives as listenerRegistry.
     */
    public final SynchronizationGuard listeners;

    public DefaultScheduler(Executor executor, BackendRegistry backend, WorkScheduler uploader, EventStore eventStore, SynchronizationGuard listenerRegistry) {
        this.executor = executor;
        this.backend = backend;
        this.uploader = uploader;
        this.eventStore = eventStore;
        this.listeners = listenerRegistry;
    }

    @Override
    public final void schedule(TransportContext transportContext, EventInternal event, DispatchCallback dispatchCallback) {
        // The call returns as soon as the executor accepts the task. The runnable takes context,
        // callback and event in that order, which differs from this method's parameter order.
        this.executor.execute(new SwitchingTaskRunnable(this, transportContext, dispatchCallback, event));
    }
}
