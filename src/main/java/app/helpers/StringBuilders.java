package app.helpers;

import java.util.Objects;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /** Registers a factory definition on the module (the transaction module's ItemFilter). */
    public static void addDefinition(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module module) {
        app.di.support.Populator.factory(definition, module);
    }
}
