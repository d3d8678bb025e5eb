/*
 * Fans one authentication challenge out to every registered dispatcher, in the order the
 * underlying collection iterates them. An empty list logs a level-5 event and then dispatches
 * nothing.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;
import app.listeners3.CallbackDispatcher;
import app.listeners3.ChallengeCallback;

public final class DeferrableAuthListenerList
    extends ItemCollection
    implements CallbackDispatcher {

    public DeferrableAuthListenerList() {
    }

    /**
     * Sends an authentication to the registered listeners.
     *
     * @param serviceDescription Information on the service
     * @param deferredReply Deferred reply
     */
    @Override
    public void dispatch(ServiceDescriptor serviceDescription, ChallengeCallback deferredReply) {
        // Logging does not return early; the loop below simply finds no items.
        if (getItems().isEmpty()) {
            SdkLogger.logEvent(5, "DeferrableAuthListener not set");
        }

        Iterator iterator = getItems().iterator();
        // Each stored item must be a CallbackDispatcher, or the cast throws partway through and
        // later listeners are not called.
        while (iterator.hasNext()) {
            ((CallbackDispatcher) iterator.next()).dispatch(serviceDescription, deferredReply);
        }
    }

    public DeferrableAuthListenerList(int i) {
    }
}
