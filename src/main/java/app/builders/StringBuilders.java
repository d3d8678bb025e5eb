package app.builders;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The module builders' shared registration steps, under the names that ModuleFunction calls.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Registers a single definition on the module and returns its factory. */
    public static SingleInstanceFactory registerSingle(BeanDefinition definition, Module module) {
        return app.di.support.Populator.single(definition, module);
    }

    /** Registers a factory definition on the module. */
    public static FactoryInstanceFactory registerFactory(BeanDefinition definition, Module module) {
        return app.di.support.Populator.factory(definition, module);
    }
}
