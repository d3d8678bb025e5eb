/*
 * Static helpers that finish toString builders, null-check arguments before getting Kotlin
 * classes, and register singletons. appendAndBuild writes into the caller's builder.
 * checkedKotlinClass and kClassFor have the same body: they check receiver first, then parameters,
 * and only after both pass do they ask Kotlin's Reflection for the KClass of type. createSingleton
 * hands its work to Populator.single.
 */
package app.util;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    /**
     * The private constructor means no instances exist; only the static members are used.
     */
    private StringBuilders() {
    }

    /**
     * The class name is appended after whatever sb already holds, then end; for example, sb
     * "Foo(kind=" with String.class and ')' gives "Foo(kind=java.lang.String)".
     */
    public static String appendAndBuild(Class type, StringBuilder sb, char end) {
        sb.append(type.getName());
        sb.append(end);
        return sb.toString();
    }

    public static KClass checkedKotlinClass(Object receiver, String receiverName, Object parameters, String parametersName, Class type) {
        // Intrinsics.checkNotNullParameter throws a NullPointerException that carries the given
        // name, so a null receiver fails before parameters is checked.
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass kClassFor(Object receiver, String receiverName, Object parameters, String parametersName, Class type) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** Registers a single definition on the module and returns its factory. */
    public static SingleInstanceFactory createSingleton(BeanDefinition definition, Module module) {
        return app.di.support.Populator.single(definition, module);
    }
}
