/*
 * Four singleton logout states; with no equals of their own, Objects.equals compares them by
 * reference.
 */
package app.logout4;

public final class LogoutState implements LogoutStateBase {
    public static final LogoutState idle = new LogoutState();
    public static final LogoutState finished = new LogoutState();
    public static final LogoutState error = new LogoutState();
    public static final LogoutState loading = new LogoutState();
}
