/*
 * Orders signed tokens by descending timestamp, so the newest comes first. Both arguments must be
 * SignedToken instances.
 */
package com.fensatia.sdk.internal;

import java.util.Comparator;

/**
 * Compare based on timestamps.
 */
public final class TimestampComparator implements Comparator {

    public TimestampComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        long timestampB = ((SignedToken) o2).getTimestamp();
        long timestampA = ((SignedToken) o1).getTimestamp();
        // Arguments are compared in reverse. For timestamps 100 and 200, compare returns
        // Long.compare(200, 100) = 1, so 200 sorts first.
        int i = Long.compare(timestampB, timestampA);
        return i;
    }

    public TimestampComparator(int i) {
    }
}
