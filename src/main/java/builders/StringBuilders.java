package builders;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Shared string and hash helpers of the data classes (toString builders, hashCode steps), and the
 * module builders' shared registration steps.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    /** Registers a single definition on the module and returns its factory. */
    public static SingleInstanceFactory declareSingle(BeanDefinition definition, Module module) {
        return app.di.support.Populator.single(definition, module);
    }

    /** Registers a factory definition on the module. */
    public static FactoryInstanceFactory declareFactory(BeanDefinition definition, Module module) {
        return app.di.support.Populator.factory(definition, module);
    }
}
