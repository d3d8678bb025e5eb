/*
 * Sends an update to every NotifyListener in the inherited listener collection, in iteration
 * order, each with the same event and notification. When none are registered it logs a level 5
 * warning and returns after the empty loop. A null entry is logged and skipped, so the remaining
 * listeners are still called.
 */
package com.fensatia.sdk.internal;

import app.session4.TypedValue2;
import listeners.NotifyListener;
import kotlin.Unit;

import java.util.Iterator;

public final class ListenerNotifier extends AbstractFingerprintManager implements NotifyListener {
    public static int rotationIndex;
    public static int rotationCounter = 1;

    public ListenerNotifier() {
        super(0);
    }

    @Override
    public final void onUpdate(ServiceDescriptor event, TypedValue2 notification) {
        int i = rotationIndex + 15;
        rotationCounter = i % 128;
        if (i % 2 == 0) {
            getListeners().isEmpty();
            throw null;
        }
        if (getListeners().isEmpty()) {
            SdkLogger.logEvent(5, "NotifyListener not set");
        }
        Iterator it = getListeners().iterator();
        rotationIndex = (rotationCounter + 125) % 128;
        while (it.hasNext()) {
            int i2 = rotationCounter + 27;
            rotationIndex = i2 % 128;
            if (i2 % 2 != 0) {
                NotifyListener notifyListener = (NotifyListener) it.next();
                throw null;
            }
            NotifyListener notifyListener = (NotifyListener) it.next();
            // A null result marks a null entry, which is then logged instead of being called.
            Unit result;
            if (notifyListener != null) {
                notifyListener.onUpdate(event, notification);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                SdkLogger.logEvent(5, "Null NotifyListener in listeners");
                continue;
            }
            rotationCounter = (rotationIndex + 5) % 128;
        }
        int i3 = rotationCounter + 69;
        rotationIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same as the no-argument constructor; the int is ignored.
     */
    public ListenerNotifier(int i) {
        super(0);
    }
}
