/*
 * Stateless singleton LogoutAction that LogoutViewModel handles by starting the logout.
 */
package app.logout4;

public final class ConfirmLogout implements LogoutAction {
    public static final ConfirmLogout INSTANCE = new ConfirmLogout();
}
