package app.emailverification2;

/**
 * Navigation state of the email verification screen, such as ToExpiredNavigation; it declares no
 * members.
 */
public interface SettingsState {
}
