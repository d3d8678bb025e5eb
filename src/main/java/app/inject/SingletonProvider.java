package app.inject;

import com.fensatia.sdk.internal.w6_2;

import definition.Container;

import app.cache3.ResourceCache;

/**
 * Keeps the first non-null value built for the container and returns it on every later call.
 */
public final class SingletonProvider extends CacheStatus {
    public Object instance;

    public SingletonProvider(Container container) {
        super(container);
    }

    @Override
    public final Object provideCached(ResourceCache scope) throws w6_2 {
        if (instance != null) {
            Object result = instance;
            if (result == null) {
                throw new IllegalStateException("Single instance created couldn't return value");
            }
            return result;
        }
        return super.provideCached(scope);

    }

    @Override
    public final Object provide(ResourceCache scope) throws w6_2 {
        // Building under the lock means concurrent first calls store only one instance.
        synchronized (this) {
            if (instance == null) {
                instance = provideCached(scope);
            }
        }
        Object result = instance;
        // A null build is never stored, so a later call tries to build again.
        if (result == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
        return result;
    }

    public SingletonProvider(Container container, int marker) {
        super(container);
    }
}
