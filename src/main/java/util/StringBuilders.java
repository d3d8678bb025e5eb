/*
 * Static helpers that keep no state. They cover toString pieces that append to the caller's
 * builder and return its text, hashCode steps, a checked KClass lookup, and a Koin single
 * registration.
 */
package util;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * getName gives the binary name, such as java.lang.String, not the simple name.
     */
    public static String appendTypeName(Class type, StringBuilder sb, char end) {
        sb.append(type.getName());
        sb.append(end);
        return sb.toString();
    }

    /**
     * combineHash, hashCombine and mixHash give the same result. With "a" (hash 97),
     * combineHash(3, 31, "a") is (3 + 97) * 31 = 3100. A null value adds 0, and int overflow
     * wraps.
     */
    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static int hashCombine(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /**
     * Both arguments must be non-null, and each is named in the error. type alone decides the
     * returned KClass.
     */
    public static KClass kotlinClass(Object receiver, String receiverName, Object parameters, String parametersName, Class type) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static int mixHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /** Registers a single definition on the module and returns its factory. */
    public static SingleInstanceFactory createSingleton(BeanDefinition definition, Module module) {
        return app.di.support.Populator.single(definition, module);
    }
}
