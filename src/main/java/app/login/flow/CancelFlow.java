/*
 * Shared flow value with no fields. render binds the initial-login buttons for it.
 */
package app.login.flow;

public final class CancelFlow extends LoginFlow {
    public static final CancelFlow INSTANCE = new CancelFlow();
}
