/*
 * Shared steps of data-class toString and hashCode: the builder methods append a value and a
 * suffix and return the builder's whole text, the hash methods fold one field into a running hash,
 * and the int checks fail when an enum field held as an int is 0.
 */
package app.strings;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * The builder is changed in place and its full text is returned, so the last append of a
     * toString chain yields the finished string; a null value appends "null".
     */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendClassName(Class type, StringBuilder sb, char end) {
        sb.append(type.getName());
        sb.append(end);
        return sb.toString();
    }

    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Zero reaches Kotlin's parameter null check with a null value, which throws a
     * NullPointerException naming the parameter; any other value passes.
     */
    public static void checkPositive(int value, String name) {
        // An enum kept as an int: 0 stands for null.
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    public static void checkState(int value, String name) {
        // An enum kept as an int: 0 stands for null.
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    public static void checkVersion(int value, String name) {
        // An enum kept as an int: 0 stands for null.
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /**
     * Both null checks run before the class lookup, so a null receiver or parameters throws and no
     * class is returned.
     */
    public static KClass checkedClassOf(Object receiver, String receiverName, Object parameters, String parametersName, Class type) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return Reflection.getOrCreateKotlinClass(type);
    }

    /**
     * Objects.hashCode gives 0 for null; with result 1, factor 31 and "a" (hash 97) this gives (1
     * + 97) * 31 = 3038, and int overflow wraps silently.
     */
    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * A null argument prints as "null" in the result.
     */
    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String concatStrings(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The JOSE version, an enum kept as an int (0 = none). */
    public static String formatVersion(int version) {
        // Version 3 gives "3"; 0 gives the text "null" rather than "0".
        return version == 0 ? "null" : String.valueOf(version);
    }

    public static int hash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashCombine(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashCombineString(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }
}
