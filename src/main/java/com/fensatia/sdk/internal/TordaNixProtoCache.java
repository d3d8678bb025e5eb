/*
 * Wrapper around one KeyValueMessage, with equality, hashing and toString all derived from that
 * message. A null message hashes to 0.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class TordaNixProtoCache {

    /**
     * Starts null; callers set this public field directly.
     */
    public KeyValueMessage tordaNix = (KeyValueMessage) null;

    @Override
    public final boolean equals(Object other) {

        sSeed = (sCount + 1) % 128;

        if ((sSeed & 1) == 0) {
            throw new ArithmeticException("/ by zero");
        }

        if (this == other) {
            return true;
        }

        if (!(other instanceof TordaNixProtoCache)) {
            return false;
        }

        TordaNixProtoCache that = (TordaNixProtoCache) other;

        // Intrinsics.areEqual treats two null messages as equal, consistent with hashCode
        // returning 0 for null.
        if (!Intrinsics.areEqual(this.tordaNix, that.tordaNix)) {
            return false;
        }

        int step = sSeed + 107;
        sCount = step % 128;

        if ((step & 1) != 0) {

            throw null;

        }

        return true;
    }

    @Override
    public final int hashCode() {
        KeyValueMessage auth = this.tordaNix;

        if (auth == null) {
            sCount = (sSeed + 27) % 128;
            return 0;
        }

        int hash = auth.hashCode();
        int step = sSeed + 115;
        sCount = step % 128;

        if ((step & 1) != 0) {
            throw null;

        }

        return hash;
    }

    @Override
    public final String toString() {
        // An unset wrapper prints as TordaNixProtoCache(tordaNix=null).
        String text = "TordaNixProtoCache(tordaNix=" + this.tordaNix + ')';
        sSeed = (sCount + 95) % 128;
        return text;
    }

    public static int sSeed = 1;
    public static int sCount;
}
