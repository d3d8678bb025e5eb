package auth.notification;

/**
 * The notification shown for an incoming authentication request. AuthConfig only carries and
 * compares it, so it declares no members.
 */
public interface AuthNotification {
}
