package qo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static KClass checkParametersAndGetClass(Object receiver, String receiverName, Object parameters, String parametersName, Class type) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return Reflection.getOrCreateKotlinClass(type);
    }
}
