package matchers;

import app.network.monitor.ClockProvider;
import java.time.temporal.ChronoUnit;
import matching.EventMatcher;

/** Rating rule over the time elapsed since the last prompt, in the given unit. */
public final class ElapsedMatcher implements EventMatcher {
    public final ChronoUnit unit;
    public final ClockProvider clock;

    public ElapsedMatcher(ChronoUnit unit, ClockProvider clock) {
        this.unit = unit;
        this.clock = clock;
    }
}
