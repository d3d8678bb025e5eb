/*
 * Subscription to SubscriptionEvent values with no members of its own, which adds a nested
 * annotation for type parameters and type uses.
 */
package app.subscriptions;

import subscription.Subscription;
import subscription.SubscriptionEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface TypedSubscription extends Subscription<SubscriptionEvent> {
    /**
     * Source retention means the annotation is discarded at compile time and cannot be read
     * through reflection.
     */
    @Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
    @Retention(RetentionPolicy.SOURCE)
    @interface TypeParameterMarker {
    }
}
