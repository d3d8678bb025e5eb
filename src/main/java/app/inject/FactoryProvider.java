package app.inject;

import com.fensatia.sdk.internal.w6_2;

import definition.Container;

import app.cache3.ResourceCache;

/**
 * Each call goes straight to provideCached; this class keeps no instance of its own.
 */
public final class FactoryProvider extends CacheStatus {

    public FactoryProvider(Container container) {
        super(container);
    }

    @Override
    public final Object provide(ResourceCache scope) throws w6_2 {
        return provideCached(scope);
    }

    public FactoryProvider(Container container, int marker) {
        super(container);
    }
}
