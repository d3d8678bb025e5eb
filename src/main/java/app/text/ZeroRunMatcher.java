package app.text;

import kotlin.text.Regex;

/**
 * Holds a shared pattern for runs of '0' characters.
 */
public final class ZeroRunMatcher {

    /**
     * Shared instance.
     */
    public static final ZeroRunMatcher instance = new ZeroRunMatcher();

    /**
     * Matches one or more consecutive '0' characters.
     */
    public static final Regex zeroRunPattern = new Regex("[0]+");

    /**
     * A PIN that is nothing but zeros is refused.
     */
    public final boolean isPinValid(String pin) {
        return !zeroRunPattern.matches(pin);
    }
}
