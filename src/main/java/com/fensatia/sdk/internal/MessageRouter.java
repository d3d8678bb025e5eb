/*
 * Routes an incoming push message, a Map held in the response, to the first handler that claims
 * its kind. handle classifies the map as AUTH when it has both encrypted_payload and uuid, as
 * FENSATIA when it otherwise has a fensatia key, and as UNRECOGNIZED otherwise. It then gives a
 * PushMessageRequest wrapping the response and callback to the first Visitor whose matches accepts
 * that kind. selectHandler runs a similar first-match search for a NotificationType and returns a
 * SyncObserver. The same list is read as Visitor entries by handle and as SyncObserver entries by
 * selectHandler, so its entries must suit whichever method is called. Both methods throw when no
 * entry matches.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MessageRouter implements Messaging.ResponseHandler {
    public static int counterA;
    public static int counterB;
    public static int lastRouteSlot;
    public static int routeSlotStep = 1;
    public static int currentRouteSlot;
    public static int routeSlotStep2 = 1;
    /**
     * Kept as passed, not copied; list order decides which of several matching handlers wins.
     */
    public final ArrayList handlers;

    public MessageRouter(ArrayList handlers) {
        this.handlers = handlers;
    }

    /**
     * The RouteState argument is not stored; this constructor behaves like the one-argument form.
     */
    public MessageRouter(RouteState state, ArrayList handlers) {
        this.handlers = handlers;
    }

    @Override
    public void handle(app.fcm.TpmwHolder response, Connection successCallback) {
        Map message = (Map) response.value;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "");
        // AUTH is kept only when the classify block exits early through break after finding both
        // keys.
        ProtocolKind type = ProtocolKind.AUTH;
        classify: {
            // an auth message carries both an encrypted payload and a uuid
            if (message.containsKey("encrypted_payload")) {
                if ((RouteState.counter + 99) % 2 == 0) {
                    message.containsKey("uuid");
                    throw null;
                }
                if (message.containsKey("uuid")) {
                    int next = (RouteState.counter + 17) % 128 + 7;
                    int slot = next % 128;
                    RouteState.counter = slot;
                    if (next % 2 != 0) {
                        int ignored = 5 / 0;
                    }
                    slot += 47;
                    if (slot % 2 == 0) {
                        throw null;
                    }
                    break classify;
                }
            }
            // Reached when there is no encrypted payload, or when one is present without a uuid.
            // Such a message can still count as FENSATIA.
            boolean containsFensatia = message.containsKey("fensatia");
            int counter = RouteState.counter;
            if (containsFensatia) {
                type = ProtocolKind.FENSATIA;
            } else {
                type = ProtocolKind.UNRECOGNIZED;
                counter += 17;
                if (counter % 2 == 0) {
                    throw null;
                }
            }
        }
        Iterator iterator = this.handlers.iterator();
        currentRouteSlot = (routeSlotStep2 + 107) % 128;
        while (iterator.hasNext()) {
            routeSlotStep2 = (currentRouteSlot + 17) % 128;
            Visitor visitor = (Visitor) iterator.next();
            // The first match gets the request and handle returns; later handlers that would also
            // match are never called.
            if (visitor.matches(type)) {
                routeSlotStep2 = (currentRouteSlot + 115) % 128;
                visitor.accept(new PushMessageRequest(response, successCallback));
                int i = routeSlotStep2 + 101;
                currentRouteSlot = i % 128;
                if (i % 2 != 0) {
                    int ignored = 5 / 0;
                }
                return;
            }
        }
        // No handler accepted the kind, e.g. UNRECOGNIZED with no entry matching it, so the caller
        // sees NoSuchElementException.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public SyncObserver selectHandler(NotificationType type) {
        int next = routeSlotStep + 99;
        lastRouteSlot = next % 128;
        int parity = next % 2;
        ArrayList handlers = this.handlers;
        if (parity != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "");
            handlers.iterator();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "");
        // Same first-match rule as handle, but a miss ends in HttpException carrying the type's
        // text.
        for (SyncObserver matcher : (ArrayList<SyncObserver>) handlers) {
            if (matcher.accepts(type)) {
                return matcher;
            }
            lastRouteSlot = (routeSlotStep + 65) % 128;
        }
        throw new Errors.HttpException(type.toString());
    }

    /** The name NetworkSession uses for selectHandler: the route that takes this type's messages. */
    public SyncObserver sinkFor(NotificationType type) {
        return selectHandler(type);
    }
}
