package com.fensatia.sdk.internal;

import java.util.HashMap;

/** Where the collected results go. */
public final class Results {
    private Results() {
    }

    /** Takes the signed and the checked results once all have been collected. */
    public interface ResultHandler {
        void submitEvent(HashMap signed, HashMap checked);
    }
}
