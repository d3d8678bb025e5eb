/*
 * Exposes two DefinitionHelpers steps under the names the service definitions call, each
 * forwarding its arguments unchanged. The private constructor keeps it static-only.
 */
package app.util;

import app.definitions.DefinitionHelpers;

import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;

/** The Koin definitions' shared steps, under the names the service definitions use. */
public final class DefinitionChecks extends DefinitionHelpers {
    private DefinitionChecks() {
    }

    /**
     * Returns checkedClass's result for the receiver, parameters and type.
     */
    public static KClass checkParametersAndGetClass(Object receiver, String receiverName, ParametersHolder parameters, String parametersName, Class<?> type) {
        return checkedClass(receiver, receiverName, parameters, parametersName, type);
    }

    /**
     * Delegates to missingValueMessage, passing type, message and end through.
     */
    public static String appendClassName(Class<?> type, StringBuilder message, char end) {
        return missingValueMessage(type, message, end);
    }
}
