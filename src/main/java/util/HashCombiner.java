package util;

import java.util.Objects;

/** hashCode steps of the data classes, under the names their callers use. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (result + the value's hash, 0 for null) * factor. */
    public static int addString(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }
}
