/*
 * Binds a bean definition into a provider whose provide call goes straight to the inherited
 * provideCached, keeping no instance of its own between calls.
 */
package app.inject;

import com.fensatia.sdk.internal.w6_2;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.ResolutionContext;

public final class FactoryProvider extends CacheStatus {

    public FactoryProvider(BeanDefinition container) {
        super(container);
    }

    @Override
    public final Object provide(ResolutionContext scope) throws w6_2 {
        return provideCached(scope);
    }

    public FactoryProvider(BeanDefinition container, int marker) {
        super(container);
    }
}
