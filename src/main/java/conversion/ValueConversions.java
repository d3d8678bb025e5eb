package conversion;

import java.util.function.Function;

/** Conversions of the values read from a JSON object. */
public final class ValueConversions {
    private ValueConversions() {
    }

    /** A value as its text: a string as it is, a number, boolean or nested object as its JSON text. */
    public static Function<Object, String> asString() {
        return String::valueOf;
    }
}
