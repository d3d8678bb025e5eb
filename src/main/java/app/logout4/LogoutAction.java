package app.logout4;

/**
 * Answer to the logout confirmation: one of ConfirmLogout, DismissLogout.
 */
public interface LogoutAction {
}
