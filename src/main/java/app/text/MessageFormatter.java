/*
 * Stateless static helpers for data-class toString and hashCode code. Three identical builder
 * helpers append a value and a suffix to the caller's StringBuilder and return all of its text so
 * far, and two identical hash steps fold one value into a running result. The file also has plain
 * string joins and a helper that adds four classes to a list.
 */
package app.text;

import app.util.ObjectList;

import java.util.Objects;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * The builder still holds its text afterwards, so a caller can keep appending after taking
     * this snapshot.
     */
    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Objects.hashCode gives 0 for null, so result 3, factor 31 and a null value give (3+0)*31 =
     * 93; overflow wraps silently.
     */
    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int combineHashes(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /**
     * String concatenation prints a null value as "null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(Object first, String separator, Object second) {
        return first + separator + second;
    }

    public static String join(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String keyFor(String prefix, Object value) {
        return prefix + value;
    }

    /** Adds four classes to the list that a wallet call checks (app.crypto3). */
    public static void addClasses(ObjectList list, Class<?> first, Class<?> second, Class<?> third, Class<?> fourth) {
        // The list gets the classes in argument order, first to fourth.
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }
}
