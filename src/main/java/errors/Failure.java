package errors;

/**
 * The failure that a screen state carries and that the screen hands to its ErrorDispatcher
 * ({@link app.error.ApiException} is one).
 */
public interface Failure {
}
