/*
 * Keeps at most one instance per provider. provide fills instance through provideCached, which
 * returns the held instance or asks the superclass to create it. Once the field is set, provide
 * and provideCached return the held object until drop or dropAll clears it, after which the next
 * provide creates a new one. isCreated reports whether the field is set.
 */
package app.inject;

import com.fensatia.sdk.internal.w6_2;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.ResolutionContext;

public final class SingletonProvider extends CacheStatus {
    public Object instance;

    public SingletonProvider(BeanDefinition container) {
        super(container);
    }

    @Override
    public final Object provideCached(ResolutionContext scope) throws w6_2 {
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
    public final Object provide(ResolutionContext scope) throws w6_2 {
        // Locking on this provider makes concurrent first calls create the instance only once; the
        // read below happens after the lock is released.
        synchronized (this) {
            if (instance == null) {
                instance = provideCached(scope);
            }
        }
        Object result = instance;
        if (result == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
        return result;
    }

    public SingletonProvider(BeanDefinition container, int marker) {
        super(container);
    }

    @Override
    public boolean isCreated(ResolutionContext context) {
        return instance != null;
    }

    @Override
    public void drop(org.koin.core.scope.Scope scope) {
        instance = null;
    }

    @Override
    public void dropAll() {
        instance = null;
    }
}
