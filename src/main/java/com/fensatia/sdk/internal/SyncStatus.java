package com.fensatia.sdk.internal;

/**
 * Whether the local state is in step with the server or a sync is running.
 */
public enum SyncStatus {
    SYNCED,
    SYNCING
}
