package com.fensatia.sdk.internal;

/** Holder of the session roles. */
public interface Sessions {

    /** A source of session data (a role of NetworkSession). */
    interface SessionSource {
    }
}
