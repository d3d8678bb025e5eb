/*
 * A result task that is also a byte-readable source. All three constructor arguments go to
 * ResultTask unchanged.
 */
package com.fensatia.sdk.internal;

public final class ResultQueueItem extends ResultTask implements ByteReadableSource {
    public ResultQueueItem(final int maxRetries, final int initialDelay, final ObjectStreams.ObjectStreamReader networkService) {
        super(maxRetries, initialDelay, networkService);
    }
}
