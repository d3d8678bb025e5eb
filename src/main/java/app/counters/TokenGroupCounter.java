package app.counters;

/**
 * Counters of the obfuscated control flow that hands out the stored token manager groups
 * (MultiActionHandler's getResult, type 24).
 */
public final class TokenGroupCounter {
    public static int cycle;
    public static int offset;

    private TokenGroupCounter() {
    }
}
