/*
 * Fans out approval and status callbacks to every listener in the base class's listener
 * collection, and implements the same callback interface itself so it can be registered as a
 * single listener. Each method first reports a problem if the collection is empty, then walks it
 * in iteration order and forwards its arguments unchanged to each entry. A null entry is skipped
 * and logged instead of called. The static guard fields are shared by all instances and are
 * updated on each call.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

public final class AuthListenerDispatcher  extends AbstractFingerprintManager implements app.callbacks5.ApprovalCallback {
    // control-flow guard counters
    public static int guardCounter;
    public static int guardState = 1;

    public AuthListenerDispatcher() {
        super(0);
    }

    public AuthListenerDispatcher(int unused) {
        super(0);
    }

    @Override
	public final void onApproval(ServiceDescriptor logger, app.session4.AuthRequest runnable) {
        // An empty collection is passed to reportProblem rather than treated as an error here; if
        // that call returns, the loop below simply runs zero times.
        if (getListeners().isEmpty()) {
            AbstractFingerprintManager.reportProblem("AuthListener not set");
        }

        Iterator iterator = getListeners().iterator();
        guardState = (guardCounter + 15) % 128;
        while (iterator.hasNext()) {
            guardCounter = (guardState + 21) % 128;
            app.callbacks5.ApprovalCallback listener = (app.callbacks5.ApprovalCallback) iterator.next();
            kotlin.Unit u;
            // kotlin.Unit marks that a listener was actually called, so that only null entries
            // reach the logging branch below.
            if (listener != null) {
                listener.onApproval(logger, runnable);
                u = kotlin.Unit.INSTANCE;
            } else {
                u = null;
            }
            if (u == null) {
                int step = guardState + 31;
                guardCounter = step % 128;
                // The log level depends on parity: an odd step gives level 3 and an even one gives
                // 5. For example, guardState 2 gives step 33, which is odd, so level 3.
                SdkLogger.logEvent(step % 2 != 0 ? 3 : 5, "Null AuthListener in listeners");
            }
        }
        int step = guardState + 51;
        guardCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onStatus(app.session4.Labeled labeled, ChallengeData challengeData) {
       
        guardState = (guardCounter + 95) % 128;
    	// labeled must be non-null; checkNotNull throws before any listener is reached.
    	kotlin.jvm.internal.Intrinsics.checkNotNull(labeled, "");
        if (getListeners().isEmpty()) {
            AbstractFingerprintManager.reportProblem("AuthListener not set");
        }

        Iterator iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            guardState = (guardCounter + 123) % 128;
            app.callbacks5.ApprovalCallback listener = (app.callbacks5.ApprovalCallback) iterator.next();
            kotlin.Unit u;
            if (listener != null) {
                listener.onStatus(labeled, challengeData);
                u = kotlin.Unit.INSTANCE;
            } else {
                u = null;
            }
            if (u == null) {
                guardCounter = (guardState + 81) % 128;
                // Unlike onApproval, a null entry here is always logged at level 5.
                SdkLogger.logEvent(5, "Null AuthListener in listeners");
            }
        }
        int step = guardCounter + 19;
        guardState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    
    }

}
