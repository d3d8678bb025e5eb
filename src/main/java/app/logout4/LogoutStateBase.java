package app.logout4;

/**
 * Base type of the logout screen states (see LogoutState).
 */
public interface LogoutStateBase {
}
