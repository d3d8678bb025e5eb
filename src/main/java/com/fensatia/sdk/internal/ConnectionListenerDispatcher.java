/*
 * Forwards registration success and failure events for one connection context to each listener in
 * the inherited listener collection, in iteration order. Each callback first rejects a null
 * context and logs when no listener is registered. It then visits every entry, calls the
 * listener's method of the same name, and logs a null entry instead of failing on it. The static
 * guardOffset and guardCounter fields are stepped modulo 128 on every call and are shared by all
 * instances.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import app.callbacks5.RegistrationCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConnectionListenerDispatcher extends AbstractFingerprintManager implements RegistrationCallback {
    public static int guardOffset;
    public static int guardCounter = 1;

    public ConnectionListenerDispatcher() {
        super(0);
    }

    @Override
    public final void onRegistered(ConnectionContext context) {
        // Kotlin's null check throws for a null context before any listener runs.
        Intrinsics.checkNotNullParameter(context, "");
        // An empty collection is logged at level 5, and the loop below then does nothing.
        if (getListeners().isEmpty()) {
            guardOffset = (guardCounter + 27) % 128;
            SdkLogger.logEvent(5, "ConnectionListener not set");
        }
        Iterator iterator = getListeners().iterator();
        guardCounter = (guardOffset + 119) % 128;
        while (iterator.hasNext()) {
            guardOffset = (guardCounter + 29) % 128;
            RegistrationCallback listener = (RegistrationCallback) iterator.next();
            // delivered stays null only for a null entry, and that is what triggers the log line
            // after the call.
            Unit delivered;
            if (listener != null) {
                int state = guardOffset + 77;
                guardCounter = state % 128;
                int parity = state % 2;
                delivered = Unit.INSTANCE;
                if (parity == 0) {
                    listener.onRegistered(context);
                    int ignored = 13 / 0;
                } else {
                    listener.onRegistered(context);
                }
            } else {
                delivered = null;
            }
            if (delivered == null) {
                SdkLogger.logEvent(5, "Null ConnectionListener in listeners");
            }
        }
    }

    @Override
    public final void onRegistrationFailed(ConnectionContext context) {
        int state = guardOffset + 103;
        guardCounter = state % 128;
        if (state % 2 == 0) {
            Intrinsics.checkNotNullParameter(context, "");
            boolean empty = getListeners().isEmpty();
            int ignored = 85 / 0;
            if (empty) {
                guardOffset = (guardCounter + 117) % 128;
                SdkLogger.logEvent(5, "ConnectionListener not set");
                guardOffset = (guardCounter + 29) % 128;
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "");
            if (getListeners().isEmpty()) {
                guardOffset = (guardCounter + 117) % 128;
                SdkLogger.logEvent(5, "ConnectionListener not set");
                guardOffset = (guardCounter + 29) % 128;
            }
        }
        // Delivery goes on past a null entry. Unlike in onRegistered, the log level for a null
        // entry switches between 4 and 5 with the parity of the guard counter.
        Iterator iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            guardCounter = (guardOffset + 19) % 128;
            RegistrationCallback listener = (RegistrationCallback) iterator.next();
            Unit delivered;
            if (listener != null) {
                listener.onRegistrationFailed(context);
                delivered = Unit.INSTANCE;
            } else {
                delivered = null;
            }
            if (delivered == null) {
                int next = guardCounter + 51;
                guardOffset = next % 128;
                if (next % 2 != 0) {
                    SdkLogger.logEvent(4, "Null ConnectionListener in listeners");
                    continue;
                }
                SdkLogger.logEvent(5, "Null ConnectionListener in listeners");
            }
        }
    }

    /**
     * The int argument is not used; both constructors pass 0 to the superclass.
     */
    public ConnectionListenerDispatcher(int i) {
        super(0);
    }
}
