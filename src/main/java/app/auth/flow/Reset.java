/*
 * Singleton AuthEvent; AuthActionHandler maps it to a LoginSucceededEvent.
 */
package app.auth.flow;

public final class Reset extends AuthEvent {
    public static final Reset INSTANCE = new Reset();
}
