/*
 * Singleton outcome for when the EventSource is inactive and no code is extracted.
 */
package app.auth.flow;

public final class Inactive extends AuthTaskResult {
    public static final Inactive INSTANCE = new Inactive();
}
