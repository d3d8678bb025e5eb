/*
 * Passes each received service descriptor and OTP context on to the listeners returned by the
 * parent's getListeners(), one listener at a time, in iterator order. An empty list is only
 * logged. A null entry is logged and skipped, so the rest still get the data. The static counters
 * are rewritten on every call.
 */
package com.fensatia.sdk.internal;

import app.callbacks5.DataCallback;
import kotlin.Unit;
import java.util.Iterator;

public final class OtpListenerDispatcher extends AbstractFingerprintManager implements DataCallback {

    /**
     * Static, so shared by every dispatcher; each update keeps it in 0..127 through mod 128.
     */
    public static int iterationIndex;

    public static int dispatchState = 1;

    public OtpListenerDispatcher() {
        super(0);
    }

    @Override
    public final void onData(ServiceDescriptor serviceConfig, OtpContext code) {
        // The log level is picked by the parity of iterationIndex + 95: for example, 0 gives 95,
        // which is odd, so level 5 is used. The loop below then has nothing to visit.
        if (getListeners().isEmpty()) {
            int next = iterationIndex + 95;
            dispatchState = next % 128;
            if (next % 2 == 0) {
                SdkLogger.logEvent(2, "OtpListener not set");
            } else {
                SdkLogger.logEvent(5, "OtpListener not set");
            }
        }
        Iterator iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            int next = dispatchState + 83;
            iterationIndex = next % 128;
            DataCallback it;
            Unit result;
            if (next % 2 != 0) {
                it = (DataCallback) iterator.next();
                int unused = 5 / 0;
                if (it == null) {
                    result = null;
                } else {
                    it.onData(serviceConfig, code);
                    result = Unit.INSTANCE;
                }
            } else {
                it = (DataCallback) iterator.next();
                if (it == null) {
                    result = null;
                } else {
                    it.onData(serviceConfig, code);
                    result = Unit.INSTANCE;
                }
            }
            // A null result only comes from a null listener entry. The continue skips the counter
            // update below.
            if (result == null) {
                SdkLogger.logEvent(5, "Null OtpListener in listeners");
                continue;
            }
            iterationIndex = (dispatchState + 97) % 128;
        }
        // Runs once after the loop, from whatever index the last iteration left.
        dispatchState = (iterationIndex + 111) % 128;
    }

    public OtpListenerDispatcher(int unused) {
        super(0);
    }

}
