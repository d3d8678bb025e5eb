package com.fensatia.sdk.internal;

import java.util.ArrayList;

/** Base of the SDK's listener lists: listeners in the order they were added; a missing listener is logged. */
public abstract class AbstractFingerprintManager extends ItemCollection {
    /** The int argument is ignored. */
    public AbstractFingerprintManager(int i) {
    }

    /** A copy of the listeners, so a listener may remove itself while being told. */
    public final ArrayList getListeners() {
        return new ArrayList(this.items);
    }

    /** Logs that an event found no listener to tell. */
    public static void reportProblem(String message) {
        SdkLogger.logEvent(5, message);
    }
}
