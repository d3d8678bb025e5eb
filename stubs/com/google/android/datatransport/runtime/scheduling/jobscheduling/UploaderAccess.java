package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import java.lang.reflect.Field;

/**
 * Accessor in the transport runtime's own package (not a stand-in): the app's copies of
 * Uploader's store steps (app.config2.MultiplexedHandler kinds 3 and 4, the SDK's LocationTask
 * next-call step) write to the uploader's event store and client health metrics store at its
 * clock's time, which it keeps private. It reads those fields and
 * does nothing else.
 */
public final class UploaderAccess {
    private UploaderAccess() {
    }

    public static EventStore eventStore(Uploader uploader) {
        return (EventStore) read(uploader, "eventStore");
    }

    public static Clock clock(Uploader uploader) {
        return (Clock) read(uploader, "clock");
    }

    public static ClientHealthMetricsStore clientHealthMetricsStore(Uploader uploader) {
        return (ClientHealthMetricsStore) read(uploader, "clientHealthMetricsStore");
    }

    private static Object read(Uploader uploader, String name) {
        try {
            Field field = Uploader.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(uploader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
