package app.result2;

/** Outcome of a token fetch; Failure carries the ApiException. */
public interface Result2 {
}
