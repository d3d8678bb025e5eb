/*
 * Fans each TransactionCallback event out to every callback in the inherited item collection, in
 * the order getItems returns them. Before dispatching, checkListenerSet logs a warning at level 5
 * when the collection is empty. Dispatch then simply loops over nothing. The static dispatchDepth
 * and dispatchGuard counters are shared across instances and updated modulo 128 around each call.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeListener3 extends ItemCollection implements app.listeners3.TransactionCallback {

    public static int dispatchDepth;
    public static int dispatchGuard = 1;

    public CompositeListener3() {}

    @Override
    public final void onSessionsUpdated(ServiceDescriptor sessionSet, List updatedSessions) {
        dispatchGuard = (dispatchDepth + 3) % 128;
        // Only updatedSessions is null-checked; sessionSet is passed to callbacks as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedSessions, "");
        checkListenerSet();
        Iterable<app.listeners3.TransactionCallback> listeners = getItems();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listeners, "");
        Iterator<app.listeners3.TransactionCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            int step = dispatchDepth + 69;
            dispatchGuard = step % 128;
            if (step % 2 == 0) {
                iterator.next().onSessionsUpdated(sessionSet, updatedSessions);
                int trap = 56 / 0;
                continue;
            }
            iterator.next().onSessionsUpdated(sessionSet, updatedSessions);
        }
    }

    @Override
    public final void onStarted(app.session4.Labeled request) {
        dispatchGuard = (dispatchDepth + 7) % 128;
        checkListenerSet();
        Iterable<app.listeners3.TransactionCallback> listeners = getItems();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listeners, "");
        // Callbacks run one after another on the caller's thread, so an exception from one stops
        // the rest from being notified.
        for (app.listeners3.TransactionCallback listener : listeners) {
            listener.onStarted(request);
        }
        dispatchGuard = (dispatchDepth + 109) % 128;
    }

    @Override
    public final void onCompleted(app.session4.Labeled request, app.session4.ErrorCode error) {
        // The arguments are packed into an array and cast back out. req and err must both be
        // non-null, or checkNotNullParameter throws.
        Object[] arr = {this, request, error};
        System.identityHashCode(this);
        CompositeListener3 srv = (CompositeListener3) arr[0];
        app.session4.Labeled req = (app.session4.Labeled) arr[1];
        app.session4.ErrorCode err = (app.session4.ErrorCode) arr[2];
        int step = dispatchDepth + 101;
        dispatchGuard = step % 128;
        if (step % 2 != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(req, "");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(err, "");
            srv.checkListenerSet();
            Iterable<app.listeners3.TransactionCallback> snapshot = srv.getItems();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snapshot, "");
            // Each callback receives the same request and error objects.
            for (app.listeners3.TransactionCallback cb : snapshot) {
                cb.onCompleted(req, err);
                dispatchGuard = (dispatchDepth + 7) % 128;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(req, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(err, "");
        srv.checkListenerSet();
        Iterable<app.listeners3.TransactionCallback> snapshot = srv.getItems();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snapshot, "");
        Iterator<app.listeners3.TransactionCallback> iterator = snapshot.iterator();
        throw null;
    }

    @Override
    public final void onItemsChanged(
            ServiceDescriptor sessionSet, List updatedSessions, ArrayList visibleSessions) {
        // sessionSet and visibleSessions are not checked and reach each callback unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedSessions, "");
        checkListenerSet();
        Iterable<app.listeners3.TransactionCallback> listeners = getItems();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listeners, "");
        for (app.listeners3.TransactionCallback listener : listeners) {
            dispatchDepth = (dispatchGuard + 45) % 128;
            listener.onItemsChanged(sessionSet, updatedSessions, visibleSessions);
        }
        dispatchGuard = (dispatchDepth + 55) % 128;
    }

    /**
     * Called at the start of each dispatch method. An empty listener set is reported through
     * SdkLogger rather than raised to the caller.
     */
    public final void checkListenerSet() {
        int step = dispatchGuard + 55;
        dispatchDepth = step % 128;
        if (step % 2 != 0) {
            getItems().isEmpty();
            throw null;
        }
        // The warning is logged once per dispatch call, not once per instance.
        if (getItems().isEmpty()) {
            dispatchGuard = (dispatchDepth + 117) % 128;
            SdkLogger.logEvent(5, "CallToActionSyncListener not set");
            dispatchGuard = (dispatchDepth + 1) % 128;
        }
    }

    public CompositeListener3(int i) {}
}
