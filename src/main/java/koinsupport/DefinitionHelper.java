package koinsupport;

import app.definitions.DefinitionHelpers;

import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;

/** The Koin definitions' shared steps, under the name the card-registration definitions use. */
public final class DefinitionHelper extends DefinitionHelpers {
    private DefinitionHelper() {
    }

    public static KClass kotlinClassOf(Object receiver, String receiverName, ParametersHolder parameters, String parametersName, Class<?> type) {
        return checkedClass(receiver, receiverName, parameters, parametersName, type);
    }
}
