package matchers;

import app.network.monitor.ClockProvider;
import app.time2.Timestamp2;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import matching.EventMatcher;

/** Rating rule over the time elapsed since the last prompt: at least one whole unit, or no prompt yet. */
public final class ElapsedMatcher implements EventMatcher {
    public final ChronoUnit unit;
    public final ClockProvider clock;

    public ElapsedMatcher(ChronoUnit unit, ClockProvider clock) {
        this.unit = unit;
        this.clock = clock;
    }

    @Override
    public boolean matches(Timestamp2 lastRequest, ArrayList<?> events) {
        return lastRequest == null || unit.between(Instant.ofEpochMilli(lastRequest.milliseconds), clock.now()) >= 1;
    }
}
