package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;

/**
 * Accessor in the transport runtime's own package (not a stand-in): the app's copy of
 * WorkInitializer's scheduling step (app.di.definitions.MultiActionHandler kind 14) schedules the
 * active contexts of the initializer's event store on its work scheduler, which it keeps private.
 * It reads those fields and does nothing else.
 */
public final class WorkInitializerAccess {
    private WorkInitializerAccess() {
    }

    public static EventStore store(WorkInitializer initializer) {
        return (EventStore) read(initializer, "store");
    }

    public static WorkScheduler scheduler(WorkInitializer initializer) {
        return (WorkScheduler) read(initializer, "scheduler");
    }

    private static Object read(WorkInitializer initializer, String name) {
        try {
            Field field = WorkInitializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(initializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
