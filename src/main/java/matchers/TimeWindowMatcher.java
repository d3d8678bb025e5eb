package matchers;

import app.network.monitor.ClockProvider;
import java.time.temporal.ChronoUnit;
import kotlin.jvm.functions.Function0;
import matching.EventMatcher;

/**
 * Rating rule over a time window: either the last occurrence of an event id in the given unit, or
 * the time of day between the configured start and end (suppliers of LocalTime).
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
}
