/*
 * Static toString and hashCode steps: two helpers append a value and a suffix to a started builder
 * and return its text, one folds a field's hash into a running result, and one joins two values
 * around a separator.
 */
package textutils;

import java.util.Objects;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendField(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String join(Object first, String separator, Object second) {
        return first + separator + second;
    }
}
