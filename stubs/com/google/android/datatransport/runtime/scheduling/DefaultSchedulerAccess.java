package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;

/**
 * Accessor in the transport runtime's own package (not a stand-in): the app's copy of the
 * scheduler's critical section (app.config2.MultiplexedHandler's default store step) persists an
 * event in the scheduler's event store, which DefaultScheduler keeps private. It reads that field
 * and does nothing else.
 */
public final class DefaultSchedulerAccess {
    private DefaultSchedulerAccess() {
    }

    public static EventStore eventStore(DefaultScheduler scheduler) {
        try {
            Field field = DefaultScheduler.class.getDeclaredField("eventStore");
            field.setAccessible(true);
            return (EventStore) field.get(scheduler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
