/*
 * Stateless singleton LogoutAction that LogoutViewModel handles by finishing the screen.
 */
package app.logout4;

public final class DismissLogout implements LogoutAction {
    public static final DismissLogout INSTANCE = new DismissLogout();
}
