package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the timestamp of a signed token, parsed according to the mode.
 */
public final class LongValueProvider implements Deadline {
    public final int mode;
    public final SignedToken source;

    /**
     * Instantiates a new LongValueProvider.
     *
     * @param source The signed token.
     * @param mode   0 to read a forward sync record, otherwise an auth message.
     */
    public LongValueProvider(final SignedToken source, final int mode) {
        this.mode = mode;
        // Both branches do the same thing. source must not be null in any mode.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNull(source, "");
                this.source = source;
                return;
            default:
                Intrinsics.checkNotNull(source, "");
                this.source = source;
                return;
        }
    }

    @Override
    public final long values() {
        // Only mode 0 reads a forward sync record. Every other value, including 1, parses an auth
        // message. The token is parsed again on each call.
        switch (mode) {
            case 0:
                return ForwardSyncRecord.parseFrom(source.getSignature()).timestampMillis;
        }
        return AuthMessage.parse(source.getSignature()).getTimestamp();
    }
}
