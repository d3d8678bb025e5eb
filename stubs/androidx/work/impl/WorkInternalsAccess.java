package androidx.work.impl;

import android.net.ConnectivityManager;

import androidx.work.impl.constraints.NetworkRequestConstraintController;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Accessor in WorkManager's own package (not a stand-in): app.work.runtime.WorkLambda's copies of
 * WorkManager's constraint-tracking and cancel-by-id lambdas (kinds 2 to 4) read private state of
 * the served work-runtime (the constraints log tag, the network controller's ConnectivityManager, a controller's tracker,
 * a tracker's lock and listeners) and call CancelWorkRunnable's private cancel. Each member reads
 * or calls that one member by reflection and does nothing else.
 */
public final class WorkInternalsAccess {
    private WorkInternalsAccess() {
    }

    /** The log tag of WorkManager's constraints tracking (WorkConstraintsTracker.kt's TAG). */
    public static String constraintsTag() {
        try {
            Field field = Class.forName("androidx.work.impl.constraints.WorkConstraintsTrackerKt").getDeclaredField("TAG");
            field.setAccessible(true);
            return (String) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ConnectivityManager connManager(NetworkRequestConstraintController controller) {
        return (ConnectivityManager) read(NetworkRequestConstraintController.class, controller, "connManager");
    }

    public static ConstraintTracker<?> tracker(BaseConstraintController<?> controller) {
        return (ConstraintTracker<?>) read(BaseConstraintController.class, controller, "tracker");
    }

    public static Object lock(ConstraintTracker<?> tracker) {
        return read(ConstraintTracker.class, tracker, "lock");
    }

    public static Set<?> listeners(ConstraintTracker<?> tracker) {
        return (Set<?>) read(ConstraintTracker.class, tracker, "listeners");
    }

    /** CancelWorkRunnable's cancel: marks the work and its dependents cancelled and stops it. */
    public static void cancelWorkById(WorkManagerImpl workManager, String workId) {
        try {
            Method cancel = CancelWorkRunnable.class.getDeclaredMethod("cancel", WorkManagerImpl.class, String.class);
            cancel.setAccessible(true);
            cancel.invoke(null, workManager, workId);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
