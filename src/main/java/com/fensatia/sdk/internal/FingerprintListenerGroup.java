/*
 * Fans out fingerprint signature callbacks: each result or failure goes to every non-null
 * SignatureCallback in the inherited listener collection. A log message is written when the
 * collection is empty or holds a null entry. Two static counters shared by all instances are
 * stepped modulo 128 on each call, and their parity selects branches such as the log level.
 */
package com.fensatia.sdk.internal;

import auth.AuthContext;
import app.callbacks5.SignatureCallback;
import kotlin.Unit;

import java.security.Signature;
import java.util.Iterator;

public final class FingerprintListenerGroup extends AbstractFingerprintManager
implements SignatureCallback {
    /**
     * Static, so every instance steps the same pair of values; each update keeps them within
     * 0..127.
     */
    public static int listenerIndex;
    public static int nextListenerIndex = 1;

    public FingerprintListenerGroup() {
        super(0);
    }

    @Override
    public final void onSignatureResult(int code, Signature signature, AuthContext authContext) {
        // For example, with listenerIndex 0 next is 77, which is odd, so the method goes on to the
        // listeners.
        int next = FingerprintListenerGroup.listenerIndex + 77;
        FingerprintListenerGroup.nextListenerIndex = next % 128;
        if (next % 2 == 0) {
            this.getListeners().isEmpty();
            throw null;
        }
        // An empty collection is only logged at level 5; the loop below then has nothing to visit.
        if (this.getListeners().isEmpty()) {
            SdkLogger.logEvent(5, "FingerprintListener not set");
            FingerprintListenerGroup.listenerIndex = (FingerprintListenerGroup.nextListenerIndex + 75) % 128;
        }
        Iterator iterator = this.getListeners().iterator();
        while (!iterator.hasNext() ? false : true) {
            SignatureCallback listener = (SignatureCallback) iterator.next();
            // result is non-null only for a present listener, so null entries skip the call and
            // reach the logging branch.
            Unit result = listener == null ? null : Unit.INSTANCE;
            if (result != null) {
                FingerprintListenerGroup.nextListenerIndex = (FingerprintListenerGroup.listenerIndex + 47) % 128;
                listener.onSignatureResult(code, signature, authContext);
                result = Unit.INSTANCE;
                FingerprintListenerGroup.listenerIndex = (FingerprintListenerGroup.nextListenerIndex + 45) % 128;
            }
            if (result == null) {
                next = FingerprintListenerGroup.listenerIndex + 11;
                FingerprintListenerGroup.nextListenerIndex = next % 128;
                // The counter's parity picks log level 4 or 5 for the same message.
                if (next % 2 == 0) {
                    SdkLogger.logEvent(4, "Null FingerprintListener in listeners");
                } else {
                    SdkLogger.logEvent(5, "Null FingerprintListener in listeners");
                }
            }
        }
    }

    @Override
    public final void onSignatureFailure(String name, Signature signature, AuthContext authContext) {
        if (this.getListeners().isEmpty()) {
            SdkLogger.logEvent(5, "FingerprintListener not set");
        }
        Iterator iterator = this.getListeners().iterator();
        while (iterator.hasNext()) {
            SignatureCallback listener = (SignatureCallback) iterator.next();
            // Same null handling as onSignatureResult: present listeners are called, null entries
            // are logged.
            Unit result = listener == null ? null : Unit.INSTANCE;
            if (result != null) {
                listener.onSignatureFailure(name, signature, authContext);
                result = Unit.INSTANCE;
                FingerprintListenerGroup.listenerIndex = (FingerprintListenerGroup.nextListenerIndex + 37) % 128;
            }
            if (result == null) {
                int next = FingerprintListenerGroup.listenerIndex + 51;
                FingerprintListenerGroup.nextListenerIndex = next % 128;
                if (next % 2 == 0) {
                    SdkLogger.logEvent(4, "Null FingerprintListener in listeners");
                } else {
                    SdkLogger.logEvent(5, "Null FingerprintListener in listeners");
                }
            }
        }
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the superclass.
     */
    public FingerprintListenerGroup(int value) {
        super(0);
    }
}
