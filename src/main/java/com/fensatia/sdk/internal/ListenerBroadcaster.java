/*
 * Forwards state-entered and state-exited events to every StateCallback in the listener list
 * inherited from AbstractFingerprintManager, so this one callback fans out to many. When the list
 * is empty, either event logs a level-5 message and then simply loops zero times. Null entries are
 * logged and skipped rather than called. The static counters are stepped with modular arithmetic
 * as the loops run.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerBroadcaster extends AbstractFingerprintManager implements app.callbacks5.StateCallback {
    public static int listenerCounter = 0;
    public static int listenerIndex = 1;

    public ListenerBroadcaster() {
        super(0);
    }

    public ListenerBroadcaster(int unused) {
        super(0);
    }

    @Override
    public final void onStateEntered(ServiceDescriptor container) {
        listenerIndex = (listenerCounter + 113) % 128;
        // An empty list is only logged; the loop below then has nothing to call.
        if (getListeners().isEmpty()) {
            listenerIndex = (listenerCounter + 67) % 128;
            SdkLogger.logEvent(5, "RegisterListener not set");
        }
        for (app.callbacks5.StateCallback rl : (ArrayList<app.callbacks5.StateCallback>) getListeners()) {
            kotlin.Unit unit;
            // A null entry leaves unit null, which the check below turns into a log line instead
            // of a call.
            if (rl != null) {
                rl.onStateEntered(container);
                unit = kotlin.Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                int next = listenerCounter + 27;
                listenerIndex = next % 128;
                if (next % 2 == 0) {
                    SdkLogger.logEvent(4, "Null RegisterListener in listeners");
                    continue;
                }
                SdkLogger.logEvent(5, "Null RegisterListener in listeners");
                continue;
            }
            listenerIndex = (listenerCounter + 29) % 128;
        }
    }

    @Override
    public final void onStateExited(ServiceDescriptor container) {
        // Same empty-list warning as onStateEntered; the iterator below then yields nothing.
        if (getListeners().isEmpty()) {
            SdkLogger.logEvent(5, "RegisterListener not set");
        }
        Iterator iterator = getListeners().iterator();
        listenerIndex = (listenerCounter + 111) % 128;
        while (iterator.hasNext()) {
            app.callbacks5.StateCallback rl = (app.callbacks5.StateCallback) iterator.next();
            kotlin.Unit unit = null;
            // Only non-null entries are called; a null one falls through to the log line with unit
            // still null.
            if (rl != null) {
                int next = listenerIndex + 37;
                listenerCounter = next % 128;
                if (next % 2 != 0) {
                    rl.onStateExited(container);
                    throw null;
                }
                rl.onStateExited(container);
                unit = kotlin.Unit.INSTANCE;
            }
            if (unit == null) {
                SdkLogger.logEvent(5, "Null RegisterListener in listeners");
            }
        }
    }
}
