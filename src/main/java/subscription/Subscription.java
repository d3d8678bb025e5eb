package subscription;

/**
 * Marker of a subscription to events of type T (SimpleSubscription, TypedSubscription,
 * ClearableStore); it has no members.
 */
public interface Subscription<T> {
}
