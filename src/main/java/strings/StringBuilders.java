/*
 * Helpers that finish toString text and hashCode values of data classes: most append a value and
 * suffix to the caller's builder and return the built text, others join pieces into one string,
 * and the hash ones fold one field's hash into a running result.
 */
package strings;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * The builder keeps value and suffix, so later appends continue after them; every other
     * value-and-suffix method here does the same.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * getName gives the binary name, so a nested class appears as Outer$Inner before the end
     * character.
     */
    public static String appendClassName(Class type, StringBuilder sb, char end) {
        sb.append(type.getName());
        sb.append(end);
        return sb.toString();
    }

    public static String appendField(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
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
     * Passing null makes Intrinsics throw a NullPointerException naming the parameter; any nonzero
     * value returns normally.
     */
    public static void checkEnumParameter(int value, String name) {
        // An enum kept as an int: 0 stands for null.
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /**
     * Same as checkEnumParameter, but the thrown NullPointerException quotes the expression
     * instead of a parameter name.
     */
    public static void checkState(int value, String expression) {
        // An enum kept as an int: 0 stands for null.
        if (value == 0) {
            Intrinsics.checkNotNullExpressionValue(null, expression);
        }
    }

    /**
     * Adds value's hash (0 for null), then multiplies by factor, wrapping on int overflow; result
     * 1, factor 31, hash 5 gives (1 + 5) * 31 = 186; mixHash and hashCombineWithString compute the
     * same.
     */
    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithObject(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int hashCombineWithString(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String join(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static int mixHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /**
     * Returns the builder unfinished so the caller can append more fields before toString.
     */
    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
