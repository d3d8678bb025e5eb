package app.inject;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ResolutionContext;
import org.koin.core.scope.Scope;

/**
 * Koin's instance factory under the name that FactoryProvider and SingletonProvider extend:
 * provide answers Koin's get, and provideCached builds a new instance from the definition.
 */
public abstract class CacheStatus extends InstanceFactory {
    public CacheStatus(BeanDefinition definition) {
        super(definition);
    }

    public abstract Object provide(ResolutionContext context);

    public Object provideCached(ResolutionContext context) {
        return super.create(context);
    }

    @Override
    public final Object get(ResolutionContext context) {
        return provide(context);
    }

    /** A provider that keeps no instance has none created and nothing to drop. */
    @Override
    public boolean isCreated(ResolutionContext context) {
        return false;
    }

    @Override
    public void drop(Scope scope) {
    }

    @Override
    public void dropAll() {
    }
}
