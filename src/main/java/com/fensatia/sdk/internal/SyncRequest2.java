package com.fensatia.sdk.internal;

/**
 * A forward-sync request: the Base64-encoded SyncMessage that buildForwardSync sends as the
 * "protobuf" member of a forward_sync message.
 */
public final class SyncRequest2 {
    public final String payload;

    public SyncRequest2(String payload) {
        this.payload = payload;
    }
}
