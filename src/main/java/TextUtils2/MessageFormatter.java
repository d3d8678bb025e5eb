/*
 * Static helpers for toString builders and hashCode steps. The StringBuilder helpers append a
 * value and then a suffix to the caller's builder, so one builder grows across calls. The
 * String-returning ones also return the text built so far. The hash helpers fold one value into a
 * running int result. Two wallet helpers fill an ObjectList with four classes and fail a
 * ResultCallback with a TpcException.
 */
package TextUtils2;

import app.core.callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.util.ObjectList;

import java.util.Objects;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * Adds the value's hash to the running result, then multiplies by factor. Objects.hashCode
     * gives 0 for null, so a null field still takes a step. For example, result 0, factor 31 and
     * "a" (hash 97) give 3007. Large results wrap around in int arithmetic without an error. b,
     * combine, combineHash, hashCombine, hashCombineObject and mixHash compute the same thing.
     */
    public static int addHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /**
     * StringBuilder.append writes "null" for a null value. The builder is changed in place, and
     * the return value is a new String of everything appended so far.
     */
    public static String append(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends the four parts in order and returns nothing. The caller keeps the builder and
     * finishes it with a String-returning helper.
     */
    public static void appendAll(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String appendAll(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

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
     * The suffix parameter comes before the int, but the int is still appended first. For example,
     * (sb, ")", 3) adds "3)".
     */
    public static String appendAndClose(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntSuffix(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntThen(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWith(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWrapped(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int b(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int combine(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /**
     * String concatenation turns a null value into "null", so a prefix of "id=" with null gives
     * "id=null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Joins first, separator and second in that order; a null in either object slot becomes
     * "null".
     */
    public static String concat(Object first, String separator, Object second) {
        return first + separator + second;
    }

    public static String finishWithInt(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String format(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int hashCombine(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashCombineObject(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String i(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int mixHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /** Adds four classes to the list that a wallet call checks (app.crypto3). */
    public static void addAll(ObjectList list, Class<?> first, Class<?> second, Class<?> third, Class<?> fourth) {
        // Adds to the list in argument order: first, second, third, fourth.
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    /** Fails a wallet call with the error and its code. */
    public static void reportFailure(TpcError error, int code, ResultCallback callback) {
        // Wraps the error and code in one TpcException and passes it to onFailure; there is no
        // success path here.
        callback.onFailure(new TpcException(error, code));
    }
}
