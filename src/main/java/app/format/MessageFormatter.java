/*
 * Static helpers with no state. The four hash steps all compute (result + Objects.hashCode(value))
 * * factor. The three builder finishers append a value, then a suffix, and return the builder's
 * whole text. The three string joiners return prefix + value. The wallet helpers fill a class list
 * or fail a callback.
 */
package app.format;

import app.core.callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.util.ObjectList;

import java.util.Objects;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static int accumulate(int result, int factor, Object value) {
        // A null value adds 0. With result 0, factor 31 and value "a" (hash 97), this gives 3007.
        // Large results wrap around in int arithmetic.
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int addHashCode(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String concat(String prefix, Object value) {
        // String concatenation turns a null value into "null".
        return prefix + value;
    }

    public static String finishMessage(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static int hashCombineObject(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static String withSeparator(String prefix, Object value) {
        return prefix + value;
    }

    /** Adds four classes to the list that a wallet call checks (app.crypto3). */
    public static void addClasses(ObjectList list, Class<?> first, Class<?> second, Class<?> third, Class<?> fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    /** Fails a wallet call with the error and its code. */
    public static void reportError(TpcError error, int code, ResultCallback callback) {
        // The callback gets one failure that wraps the error and the code; nothing is thrown here.
        callback.onFailure(new TpcException(error, code));
    }
}
