package io.sentry.cache;

import java.lang.reflect.Method;

/**
 * Accessor in Sentry's own package (not a stand-in): the app's copy of the scope observer's
 * trace task (app.dispatch.SwitchingTaskRunnable, kind 15) writes the trace to the scope cache
 * through PersistingScopeObserver's store, which the served library keeps private. It calls that
 * method by reflection and does nothing else.
 */
public final class PersistingScopeObserverAccess {
    private PersistingScopeObserverAccess() {
    }

    public static void store(PersistingScopeObserver observer, Object entity, String fileName) {
        try {
            Method store = PersistingScopeObserver.class.getDeclaredMethod("store", Object.class, String.class);
            store.setAccessible(true);
            store.invoke(observer, entity, fileName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
