package matchers;

import app.filter2.ScoredInAppRatingEvent;
import app.time2.Timestamp2;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import matching.EventMatcher;

/**
 * Rating rule over one value of the rating configuration (its supplier): mode 1 asks that the
 * rating is active, mode 0 that the events' scores add up to the user score threshold.
 */
public final class FieldMatcher implements EventMatcher {
    public final Function0 value;
    public final int mode;

    public FieldMatcher(Function0 value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    @Override
    public boolean matches(Timestamp2 lastRequest, ArrayList<?> events) {
        if (mode == 1) {
            return Boolean.TRUE.equals(value.invoke());
        }
        int score = 0;
        for (Object event : events) {
            score += ((ScoredInAppRatingEvent) event).score;
        }
        return score >= ((Number) value.invoke()).intValue();
    }
}
