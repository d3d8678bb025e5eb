package annotations.core;

import kotlin.Result;

/**
 * A kotlin.Result kept as a plain value: boxed (value), and read back (its failure, or null when
 * it holds a value).
 */
public final class Result2 {
    /** A finished call's value, as a continuation hands it on boxed. */
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
