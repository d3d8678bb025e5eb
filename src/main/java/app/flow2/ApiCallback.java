package app.flow2;

/**
 * Result of an API call: either {@link Success} or {@link Failed}.
 */
public abstract class ApiCallback {
}
