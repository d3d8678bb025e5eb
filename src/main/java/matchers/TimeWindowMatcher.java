/*
 * Decides whether a rating prompt may show, in one of two modes chosen by constructor. The event
 * mode passes unless an event with the given id is less than one whole unit old. The time-of-day
 * mode passes while the local clock time lies within the configured window.
 */
package matchers;

import app.contracts.InAppRatingEvent;
import app.filter2.ScoredInAppRatingEvent;
import app.network.monitor.ClockProvider;
import app.time2.Timestamp2;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import matching.EventMatcher;

/**
 * Rating rule over a time window: either no event of the given id within the last unit, or the
 * time of day between the configured start and end (suppliers of LocalTime).
 */
public final class TimeWindowMatcher implements EventMatcher {
    public final String eventId;
    public final ChronoUnit unit;
    public final ClockProvider clock;
    public final Function0 start;
    public final Function0 end;

    public TimeWindowMatcher(String eventId, ChronoUnit unit, ClockProvider clock) {
        this.eventId = eventId;
        this.unit = unit;
        this.clock = clock;
        this.start = null;
        this.end = null;
    }

    public TimeWindowMatcher(ClockProvider clock, Function0 start, Function0 end) {
        this.eventId = null;
        this.unit = null;
        this.clock = clock;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean matches(Timestamp2 lastRequest, ArrayList<?> events) {
        Instant now = clock.now();
        // Only the second constructor leaves eventId null, so this selects the time-of-day mode.
        if (eventId == null) {
            LocalTime time = now.atZone(ZoneId.systemDefault()).toLocalTime();
            // Start is inclusive and end is exclusive: with 09:00 and 18:00, 09:00 matches but
            // 18:00 does not.
            return !time.isBefore((LocalTime) start.invoke()) && time.isBefore((LocalTime) end.invoke());
        }
        for (Object scored : events) {
            InAppRatingEvent event = ((ScoredInAppRatingEvent) scored).inAppRatingEvent;
            // Whole units count: with DAYS, an event 23 hours old gives between 0 and blocks the
            // prompt.
            if (eventId.equals(event.eventId) && unit.between(Instant.ofEpochMilli(event.timestamp.milliseconds), now) < 1) {
                return false;
            }
        }
        // Also reached on an empty event list.
        return true;
    }
}
