package annotations.core;

import kotlin.Result;

/**
 * Reads a kotlin.Result kept as a plain value: its failure, or null when it holds a value.
 */
public final class Result2 {
    private Result2() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
