package subscription;

/**
 * Marker of the event type those subscriptions carry; it has no members.
 */
public interface SubscriptionEvent {
}
