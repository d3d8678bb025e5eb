package app.definitions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.ext.KClassExtKt;

/** Steps that the Koin definitions share (outlined by the compiler). */
public class DefinitionHelpers {
    protected DefinitionHelpers() {
    }

    /** Checks the definition's receiver and parameters, then gives the class to resolve. */
    public static KClass checkedClass(Object receiver, String receiverName, ParametersHolder parameters, String parametersName, Class<?> type) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** Ends the message of a missing definition parameter with the type's full name. */
    public static String missingValueMessage(Class<?> type, StringBuilder message, char end) {
        message.append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(type)));
        message.append(end);
        return message.toString();
    }
}
