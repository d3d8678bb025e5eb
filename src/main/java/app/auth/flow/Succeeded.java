/*
 * Singleton outcome for when the code was extracted, handled and its message posted.
 */
package app.auth.flow;

public final class Succeeded extends AuthTaskResult {
    public static final Succeeded INSTANCE = new Succeeded();
}
