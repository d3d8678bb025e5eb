package core;

/**
 * The finished value of a suspend call, as a continuation hands it on when the call did not
 * suspend.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
