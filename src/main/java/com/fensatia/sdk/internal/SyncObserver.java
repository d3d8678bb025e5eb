package com.fensatia.sdk.internal;

/** A forward-sync route: takes the sync messages of the notification type it accepts. */
public interface SyncObserver {
    void dispatch(SyncMessage message);

    boolean accepts(NotificationType type);

    /** The name LicenseContext uses for accepts. */
    default boolean handles(NotificationType type) {
        return accepts(type);
    }

    /** The name LicenseContext uses for dispatch. */
    default void handle(SyncMessage message) {
        dispatch(message);
    }
}
