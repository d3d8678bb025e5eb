package com.fensatia.sdk.internal;

/** A forward-sync route: takes the sync messages of the notification type it accepts. */
public interface SyncObserver {
    void dispatch(SyncMessage message);

    boolean accepts(NotificationType type);
}
