package app.database3;

/**
 * Holder of an Android context (ContextHolder); it declares no members.
 */
public interface ContextProvider {
}
