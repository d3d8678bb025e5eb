/*
 * Computes dates in the UTC time zone, using a fresh UTC calendar per call to move a
 * TransportState deadline six months ahead. indexA and indexB are static counters advanced modulo
 * 128.
 */
package com.fensatia.sdk.internal;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class UtcDateCalculator implements EmptyMarker {
    public static int indexB;
    public static int indexA;

    static {
        indexB = 1;
        final int counter = 1 + 13;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public UtcDateCalculator() {
        super();
    }

    /**
     * Returns a new Calendar on each call, set to the current time in UTC, so callers may change
     * it freely.
     */
    public static Calendar utcCalendar() {
        final int counter = UtcDateCalculator.indexA + 19;
        UtcDateCalculator.indexB = counter % 128;
        if (counter % 2 == 0) {
            Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            throw null;
        }
        final Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return instance;
    }

    public final Date sixMonthsFrom(final TransportState state) {
        UtcDateCalculator.indexA = (UtcDateCalculator.indexB + 37) % 128;
        final Calendar utc = utcCalendar();
        // deadline is read as epoch milliseconds. Adding 6 months keeps the day of month when it
        // exists and otherwise clamps it, so the 31st lands on the 30th when the target month has
        // 30 days.
        utc.setTimeInMillis(state.deadline);
        // field 2 is Calendar.MONTH
        utc.add(2, 6);
        final Date time = utc.getTime();
        final int counter = UtcDateCalculator.indexB + 19;
        UtcDateCalculator.indexA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return time;
    }

    public UtcDateCalculator(final int ignored) {
    }
}
