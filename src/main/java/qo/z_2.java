package qo;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The module builders' shared registration steps (outlined by the compiler): d registers a single
 * definition on the module and hands its factory back, o registers a factory definition.
 */
public final class z_2 {
    private z_2() {
    }

    public static SingleInstanceFactory d(BeanDefinition definition, Module module) {
        return app.di.support.Populator.single(definition, module);
    }

    public static FactoryInstanceFactory o(BeanDefinition definition, Module module) {
        return app.di.support.Populator.factory(definition, module);
    }
}
