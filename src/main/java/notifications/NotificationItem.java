package notifications;

/**
 * Marker: an item of the SDK's message inbox that the app lists (a user notification).
 */
public interface NotificationItem {
}
