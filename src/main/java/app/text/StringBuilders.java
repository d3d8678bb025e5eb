/*
 * Stateless static helpers for data-class toString and hashCode code, plus two shortcuts that
 * register Koin definitions on a module. Each builder helper appends to the caller's StringBuilder
 * and returns the builder's whole text so far.
 */
package app.text;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;

import java.util.Objects;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * getName gives the binary name, so a nested class shows as Outer$Inner, followed by the end
     * character.
     */
    public static String appendTypeName(Class type, StringBuilder sb, char end) {
        sb.append(type.getName());
        sb.append(end);
        return sb.toString();
    }

    /**
     * For example, result 1, factor 31 and value "a" (hash 97) give (1+97)*31 = 3038; a null value
     * adds 0.
     */
    public static int combine(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Every part goes through string conversion, so null parts appear as "null".
     */
    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int mixHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /** Registers a single definition on the module and returns its factory. */
    public static SingleInstanceFactory createProvider(BeanDefinition definition, Module module) {
        // This only forwards to Populator, and the factory returned is Populator's.
        return app.di.support.Populator.single(definition, module);
    }

    /** Registers a factory definition on the module. */
    public static FactoryInstanceFactory register(BeanDefinition definition, Module module) {
        return app.di.support.Populator.factory(definition, module);
    }
}
