/*
 * Subscription to SubscriptionEvent values that declares no members of its own.
 */
package app.subscriptions;

import subscription.Subscription;
import subscription.SubscriptionEvent;

public interface SimpleSubscription extends Subscription<SubscriptionEvent> {
}
