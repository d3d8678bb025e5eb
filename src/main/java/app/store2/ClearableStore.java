/*
 * Marker type that adds no members to Subscription<SubscriptionEvent>, so implementers take on
 * only that contract.
 */
package app.store2;

import subscription.Subscription;
import subscription.SubscriptionEvent;

public interface ClearableStore extends Subscription<SubscriptionEvent> {
}
