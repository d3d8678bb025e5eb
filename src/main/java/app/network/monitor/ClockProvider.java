/*
 * Supplies the current time as an Instant, epoch milliseconds, a Timestamp2 or a Calendar.
 */
package app.network.monitor;

import java.time.Instant;
import java.util.Calendar;

import app.time2.Timestamp2;

public interface ClockProvider {

    Instant now();

    long currentMillis();

    Timestamp2 timestamp();

    Calendar getCurrentTime();
}
