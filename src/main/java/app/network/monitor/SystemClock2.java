/*
 * Implements ClockProvider directly on the system clock. Each method reads the clock afresh, so
 * two calls in a row can reflect slightly different instants.
 */
package app.network.monitor;

import java.time.Instant;
import java.util.Calendar;

import app.time2.Timestamp2;

public final class SystemClock2 implements ClockProvider {
    @Override
    public final Instant now() {
        return Instant.now();
    }

    @Override
    public final long currentMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final Timestamp2 timestamp() {
        return new Timestamp2(System.currentTimeMillis());
    }

    @Override
    public final Calendar getCurrentTime() {
        // Calendar.getInstance uses the default time zone and locale.
        return Calendar.getInstance();
    }
}
