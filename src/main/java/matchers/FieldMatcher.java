package matchers;

import kotlin.jvm.functions.Function0;
import matching.EventMatcher;

/**
 * Rating rule over one value of the rating configuration (its supplier) and the mode that
 * BackgroundTask kind 7 gives it.
 */
public final class FieldMatcher implements EventMatcher {
    public final Function0 value;
    public final int mode;

    public FieldMatcher(Function0 value, int mode) {
        this.value = value;
        this.mode = mode;
    }
}
