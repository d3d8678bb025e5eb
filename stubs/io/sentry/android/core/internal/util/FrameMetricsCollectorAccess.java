package io.sentry.android.core.internal.util;

import android.view.Choreographer;

import java.lang.reflect.Field;

/**
 * Accessor in sentry-android-core's own package (not a stand-in): the app's copy of
 * SentryFrameMetricsCollector's main-thread task (scheduling.DispatchTask, default kind) stores the
 * Choreographer in the collector's choreographer field, which the served library keeps private.
 * It writes that field by reflection and does nothing else.
 */
public final class FrameMetricsCollectorAccess {
    private FrameMetricsCollectorAccess() {
    }

    public static void setChoreographer(SentryFrameMetricsCollector collector, Choreographer choreographer) {
        try {
            Field field = SentryFrameMetricsCollector.class.getDeclaredField("choreographer");
            field.setAccessible(true);
            field.set(collector, choreographer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
