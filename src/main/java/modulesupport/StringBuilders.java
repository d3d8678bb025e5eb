package modulesupport;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendTypeName(Class type, StringBuilder sb, char end) {
        sb.append(type.getName());
        sb.append(end);
        return sb.toString();
    }

    /** Registers a single definition on the module and returns its factory. */
    public static SingleInstanceFactory createSingleDefinition(BeanDefinition definition, Module module) {
        return app.di.support.Populator.single(definition, module);
    }
}
